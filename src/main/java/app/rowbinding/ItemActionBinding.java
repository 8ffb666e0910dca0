/*
 * Holds the views of one More-tab row, found by id under the row's root. bind is the factory: it
 * casts the row view to LinearLayout and looks up the button, the two images and the two texts.
 */
package app.rowbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritaza.vpnpro.R$id;

/** Binding of one item_more row of the More tab. */
public final class ItemActionBinding {
    public final LinearLayout rootView;
    public final TextView btnAction;
    public final ImageView imgAction;
    public final ImageView imgIcon;
    public final TextView tvDescription;
    public final TextView tvTitle;

    public ItemActionBinding(LinearLayout rootView, TextView btnAction, ImageView imgAction, ImageView imgIcon, TextView tvDescription, TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.imgAction = imgAction;
        this.imgIcon = imgIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static ItemActionBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException, and an id missing from the
        // layout leaves that field null, because findViewById returns null and nothing checks it.
        return new ItemActionBinding((LinearLayout) view, view.findViewById(R$id.btn_action), view.findViewById(R$id.img_action),
                view.findViewById(R$id.img_icon), view.findViewById(R$id.tv_description), view.findViewById(R$id.tv_title));
    }
}
