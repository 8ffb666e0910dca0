/*
 * Holds the bottom navigation's views. root and bottomNavBar are kept as separate fields,
 * alongside the NavItem bindings for the VPN and More tabs. Nothing is looked up here.
 */
package bottomnav;

import android.widget.LinearLayout;

import navitem.NavItem;

/** Binding of the bottom navigation bar with its VPN and More items. */
public final class BottomNavBar {
    public final LinearLayout root;
    public final LinearLayout bottomNavBar;
    public final NavItem navMore;
    public final NavItem navVpn;

    public BottomNavBar(LinearLayout root, LinearLayout bottomNavBar, NavItem navMore, NavItem navVpn) {
        this.root = root;
        this.bottomNavBar = bottomNavBar;
        this.navMore = navMore;
        this.navVpn = navVpn;
    }
}
