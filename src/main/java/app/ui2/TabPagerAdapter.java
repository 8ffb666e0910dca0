/*
 * Supplies a ViewPager2 with one page per tab of either an AppListFragment (kind 0) or a
 * ServerListFragment (kind 1), set by which constructor is used. Page count and pages are read
 * from the owner's tabs list on each call, so the list must be filled before the pager asks for
 * pages.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.runtime.Intrinsics;

import app.ui.serverlist.ServerListFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final int kind;
    public final Fragment fragment;

    /**
     * fa hosts the pages' lifecycle; AppListFragment passes itself as both arguments.
     */
    public TabPagerAdapter(AppListFragment fragment, Fragment fa) {
        super(fa);
        this.kind = 0;
        Intrinsics.checkNotNullParameter("fragment", fa);
        this.fragment = fragment;
    }


    public TabPagerAdapter(ServerListFragment fragment, Fragment fa) {
        super(fa);
        this.kind = 1;
        Intrinsics.checkNotNullParameter("fragment", fa);
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return switch (kind) {
            case 0 -> ((AppListFragment)this.fragment).tabs.size();
            default -> ((ServerListFragment)this.fragment).tabs.size();
        };
    }

    /** The page at position is the owner's tab fragment at that index. */
    @Override
    public final Fragment createFragment(int position) {
        return switch (kind) {
            case 0 -> (Fragment) ((AppListFragment) this.fragment).tabs.get(position);
            default -> (Fragment) ((ServerListFragment) this.fragment).tabs.get(position);
        };
    }
}
