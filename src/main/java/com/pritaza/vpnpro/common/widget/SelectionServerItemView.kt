/*
 * Inflates item_server_selection into itself and applies the siv_ XML attributes once, through the
 * same setters that code calls later, so XML setup and runtime setup follow one path. It stores
 * nothing itself: each setter finds its child by id, and the !! calls throw if the layout lacks
 * that view.
 */
package com.pritaza.vpnpro.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.pritaza.vpnpro.`R$drawable`
import com.pritaza.vpnpro.`R$id`
import com.pritaza.vpnpro.`R$layout`
import com.pritaza.vpnpro.`R$styleable`
import com.pritaza.vpnpro.common.model.Server

/**
 * A server row (item_server_selection): flag, country, state, a badge for paid servers and an end
 * action, the check box of the server list or the arrow of the VPN tab's server button.
 */
class SelectionServerItemView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    init {
        View.inflate(context, `R$layout`.item_server_selection, this)
        val typedArray = context.obtainStyledAttributes(attrs, `R$styleable`.SelectionServerItemView)
        // A missing siv_icon gives the default of -1, which hides the flag.
        setFlag(icFlag = typedArray.getResourceId(`R$styleable`.SelectionServerItemView_siv_icon, -1))
        setTitle(title = typedArray.getString(`R$styleable`.SelectionServerItemView_siv_title))
        setDescription(description = typedArray.getString(`R$styleable`.SelectionServerItemView_siv_description))
        // A missing siv_action gives 0, so the check box is the default end action.
        setEndAction(endAction = typedArray.getInt(`R$styleable`.SelectionServerItemView_siv_action, 0))
        // The typed array is pooled, so it must be recycled after all reads are done.
        typedArray.recycle()
    }

    /** -1 hides the flag. */
    fun setFlag(icFlag: Int) {
        val flag = findViewById<ImageView>(`R$id`.img_flag)!!
        if (icFlag != -1) {
            flag.setImageResource(icFlag)
            flag.visibility = View.VISIBLE
        } else {
            flag.visibility = View.GONE
        }
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(`R$id`.tv_title)!!.text = title
    }

    /** Null or empty hides the description. */
    fun setDescription(description: String?) {
        val tv = findViewById<TextView>(`R$id`.tv_description)!!
        tv.text = description
        // An empty string both clears the text and hides the view.
        tv.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The badge shows for paid servers only. */
    fun setType(type: Int?) {
        // Null is treated the same as a free server.
        findViewById<ImageView>(`R$id`.img_type)!!.visibility =
            if (type == null || type == Server.FREE) View.GONE else View.VISIBLE
    }

    /** 1 shows the arrow, anything else the check box. */
    fun setEndAction(endAction: Int) {
        // The end action is drawn as the check box's background, so even the arrow case uses the
        // check box view.
        findViewById<CheckBox>(`R$id`.img_check)!!
            .setBackgroundResource(if (endAction == 1) `R$drawable`.ic_arrowright else `R$drawable`.ic_check_state)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The check box is absent while the super constructor runs.
        findViewById<CheckBox>(`R$id`.img_check)?.isChecked = selected
    }
}
