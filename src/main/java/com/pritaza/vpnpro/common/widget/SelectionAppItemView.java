/*
 * A custom row that inflates item_app_selection into itself and keeps no state of its own. Every
 * setter, and isChecked, looks its child view up again by id, so the check box is the only record
 * of the checked state.
 */
package com.pritaza.vpnpro.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritaza.vpnpro.R;

/** An app row of the app filter: icon, name and a check for apps kept outside the VPN. */
public final class SelectionAppItemView extends RelativeLayout {
    public final View itemView;

    public SelectionAppItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With this view as root, inflate attaches the layout and returns this view, so itemView
        // is the row itself.
        itemView = View.inflate(context, R.layout.item_app_selection, this);
    }

    public void setIcon(Drawable icon) {
        ((ImageView) itemView.findViewById(R.id.img_icon)).setImageDrawable(icon);
    }

    public void setName(String name) {
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(name);
    }

    public boolean isChecked() {
        return ((CheckBox) itemView.findViewById(R.id.img_check)).isChecked();
    }

    public void setChecked(boolean checked) {
        ((CheckBox) itemView.findViewById(R.id.img_check)).setChecked(checked);
    }
}
