/*
 * Wraps one bottom navigation view with its icon and label so that NavigatorHelper can recolour
 * both.
 */
package navitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritaza.vpnpro.R$id;

/** Binding of one bottom navigation item (item_bottom_nav): its icon and label. */
public final class NavItem {
    public final View root;
    public final ImageView icon;
    public final TextView label;

    public NavItem(View root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static NavItem bind(View view) {
        ImageView icon = view.findViewById(R$id.nav_icon);
        TextView label = view.findViewById(R$id.nav_title);
        // When both views are missing, the message names nav_icon, because icon is checked first.
        if (icon == null || label == null) {
            // getResourceName gives the full resource name, so the message shows the package, type
            // and entry of the missing id.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(icon == null ? R$id.nav_icon : R$id.nav_title));
        }
        return new NavItem(view, icon, label);
    }
}
