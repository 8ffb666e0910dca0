/*
 * Drives a growing connecting bar from a ValueAnimator whose value is a percentage. Each update
 * sets the container's width to that share of maxWidth and writes the whole percent into the
 * connecting status text.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.context.getContextApp
import com.pritaza.vpnpro.`R$string`
import com.pritaza.vpnpro.common.MyApp

class ConnectingAnimListener(
    val maxWidth: Int,
    val layoutParams: FrameLayout.LayoutParams,
    val stateText: TextView,
    val container: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        // width = maxWidth * percentage / 100
        layoutParams.width = (maxWidth * animatedValue / 100).toInt()
        val context: Context = MyApp.getContextApp()
        // The fraction is cut off, so for maxWidth 400 and value 25.5 the width is 102 and the
        // text shows 25%.
        val percentStr = animatedValue.toInt().toString() + "%"
        stateText.text = context.getString(`R$string`.connecting, percentStr)
        container.layoutParams = layoutParams
        // The container is shown only once a width has been applied to it.
        if (container.visibility == View.INVISIBLE) {
            container.visibility = View.VISIBLE
        }
    }
}
