/*
 * Handles a click in one of two ways picked by the action code. Action 0 copies the payload string
 * to the clipboard, labelled with the copied string resource, using the target TextView's context,
 * then shows that same text as a message. Any other code passes the server held by the payload
 * view holder to the target adapter's listener.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.servers.ServerAdapter
import app.servers.ServerViewHolder
import app.util.MessageUtils
import com.pritaza.vpnpro.`R$string`

class ClickActionListener(
    val target: Any,
    val action: Int,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val tv = target as TextView
                val value = payload as String
                val ctx = tv.context

                // Without a context, nothing is copied or shown.
                if (ctx != null) {
                    val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(ctx.getString(`R$string`.copied), value))

                    MessageUtils.show(ctx, ctx.getString(`R$string`.copied))
                }
            }
            else -> {
                val adapter = target as ServerAdapter
                val holder = payload as ServerViewHolder
                // Nothing happens if the adapter has no listener set.
                adapter.listener?.onItemClick(holder.server)
            }
        }
    }
}
