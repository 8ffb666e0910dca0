/*
 * Click listener that passes its nav item and fragment to the owner's showFragment. The type
 * chosen at construction decides the cast: 0 sends the fragment as a VpnFragment, and any other
 * value sends it as a MoreFragment.
 */
package app.billing;

import android.view.View;

import navigation.NavigatorHelper;
import app.ui.MoreFragment;
import app.ui.VpnFragment;
import navitem.NavItem;

/**
 * Click listener for a navigation item; shows the fragment bound to it.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final int type;
    public final NavigatorHelper owner;
    public final NavItem navItem;
    public final androidx.fragment.app.Fragment fragment;

    public NavigationClickListener(NavigatorHelper owner, NavItem navItem,
                                   androidx.fragment.app.Fragment fragment, int type) {
        this.type = type;
        this.owner = owner;
        this.navItem = navItem;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Callers must pair type 0 with a VpnFragment and every other type with a MoreFragment, or
        // the cast throws ClassCastException when clicked.
        switch (type) {
            case 0: {
                owner.showFragment(navItem, (VpnFragment) fragment);
                break;
            }
            default: {
                owner.showFragment(navItem, (MoreFragment) fragment);
                break;
            }
        }
    }
}
