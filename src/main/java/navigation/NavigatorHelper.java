/*
 * Holds the bottom navigation state: the items, the selected item, and the fragment manager and
 * binding used to swap tabs. fragmentManager and binding must be set, and navItems filled, before
 * showFragment is called.
 */
package navigation;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pritaza.vpnpro.R$color;

import java.util.ArrayList;
import java.util.List;

import com.pritaza.vpnpro.databinding.ActivityMainBinding;
import navitem.NavItem;

/**
 * Switches MainActivity's tabs: marks the tapped item selected and shows its fragment in the
 * fragment container. MainActivity rebinds it to its fragment manager and binding on each create.
 */
public final class NavigatorHelper {
    public NavItem currentItem;
    public FragmentManager fragmentManager;
    public ActivityMainBinding binding;
    public final List<NavItem> navItems = new ArrayList<>();

    public void showFragment(NavItem item, Fragment fragment) {
        // A repeat tap on the selected item does nothing and leaves the fragment passed with it
        // unused; currentItem starts as null, so the first call with any item goes ahead.
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        for (NavItem navItem : navItems) {
            int color = ContextCompat.getColor(navItem.root.getContext(), navItem == item ? R$color.colorNavSelected : R$color.colorNavUnSelected);
            navItem.label.setTextColor(color);
            navItem.icon.setColorFilter(color);
        }
        // replace removes whatever the container holds first, and commit runs asynchronously.
        fragmentManager.beginTransaction().replace(binding.fragmentContainer.getId(), fragment).commit();
    }
}
