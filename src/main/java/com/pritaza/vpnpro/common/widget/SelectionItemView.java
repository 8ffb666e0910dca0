/*
 * Row view for a selectable server entry. It inflates item_server_selection into itself and fills
 * the flag, title, description, type badge and end icon from XML attributes. The setters can also
 * be called later, and each one looks up its child view by id on every call. The checkbox mirrors
 * the view's selected state.
 */
package com.pritaza.vpnpro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritaza.vpnpro.R;

import kotlin.text.StringsKt;

public final class SelectionItemView extends RelativeLayout {
    public View itemView;

    public SelectionItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With this view as root, inflate attaches the layout and returns the root, so itemView is
        // this view itself.
        itemView = View.inflate(context, R.layout.item_server_selection, this);
        if (context == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SelectionItemView);
        if (typedArray == null) return;
        // Attribute indices: 2 is the flag, 3 the title, 1 the description, 4 the type, and 0 the
        // end action, which defaults to 0 and so selects the check-state icon.
        setFlag(typedArray.getDrawable(2));
        setTitle(typedArray.getString(3));
        setDescription(typedArray.getString(1));
        setType(typedArray.getString(4));
        setEndAction(typedArray.getInt(0, 0));
        typedArray.recycle();
    }

    /**
     * A null drawable, such as an unset attribute, hides the flag image instead of showing it
     * empty.
     */
    private void setFlag(Drawable drawable) {
        if (drawable != null) {
            ((ImageView) itemView.findViewById(R.id.img_flag)).setImageDrawable(drawable);
            ((ImageView) itemView.findViewById(R.id.img_flag)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) itemView.findViewById(R.id.img_flag)).setVisibility(View.GONE);
        }
    }

    public void setDescription(String description) {
        // Null or empty hides the description entirely instead of leaving a blank line.
        if (description == null || description.length() == 0) {
            ((TextView) itemView.findViewById(R.id.tv_description)).setVisibility(View.GONE);
            return;
        }
        ((TextView) itemView.findViewById(R.id.tv_description)).setText(description);
        ((TextView) itemView.findViewById(R.id.tv_description)).setVisibility(View.VISIBLE);
    }

    /**
     * @param endAction 1 selects the alternative end icon background
     */
    public void setEndAction(int endAction) {
        // 1 gives the arrow background. Every other value, including the attribute default 0,
        // gives the check-state background.
        int i = R.drawable.ic_arrowright;
        if (endAction != 1) {
            i = R.drawable.ic_check_state;
        }
        ((CheckBox) itemView.findViewById(R.id.img_check)).setBackgroundResource(i);
    }

    @Override
    public void setSelected(boolean selected) {
        // The parent's selected state is updated first, and then the checkbox's checked state is
        // set to the same value.
        super.setSelected(selected);
        ((CheckBox) itemView.findViewById(R.id.img_check)).setChecked(selected);
    }

    /**
     * @param resId drawable resource, or -1 to hide the flag
     */
    public void setFlag(int resId) {
        // -1 hides the flag, and any other value is passed on as a drawable resource id.
        if (resId != -1) {
            ((ImageView) itemView.findViewById(R.id.img_flag)).setImageResource(resId);
            ((ImageView) itemView.findViewById(R.id.img_flag)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) itemView.findViewById(R.id.img_flag)).setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * Hides the type badge for empty or "free" types.
     */
    public void setType(String type) {
        // Null and empty are tested first, so StringsKt.equals only ever receives a non-empty string.
        boolean isHidden = type == null || type.length() == 0 || StringsKt.equals(type, "free", true);
        ((ImageView) itemView.findViewById(R.id.img_type)).setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }
}
