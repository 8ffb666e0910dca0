package app.billing;

import android.view.View;

import app.navigation.TabNavigator;
import app.ui.MoreFragment;
import app.ui.VpnFragment;
import app.widget.NavItemView;

/**
 * Click listener for a navigation item; shows the fragment bound to it.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final int type;
    public final TabNavigator owner;
    public final NavItemView navItem;
    public final androidx.fragment.app.t_2 fragment;

    public NavigationClickListener(TabNavigator owner, NavItemView navItem,
                                   androidx.fragment.app.t_2 fragment, int type) {
        this.type = type;
        this.owner = owner;
        this.navItem = navItem;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 casts fragment to VpnFragment and any other value casts it to MoreFragment. A
        // fragment of the wrong class throws ClassCastException on click, not at construction.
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
