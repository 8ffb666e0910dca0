package app.ui2;

import androidx.fragment.app.t_2;
import androidx.viewpager2.adapter.e_2;

import runtime.Intrinsics;

import app.ui.serverlist.ServerListFragment;

/**
 * Pager adapter shared by AppListFragment (kind 0) and ServerListFragment (kind 1). kind picks the
 * cast in a().
 */
public final class TabPagerAdapter extends e_2 {

    public final int kind;
    public final t_2 fragment;

    public TabPagerAdapter(AppListFragment fragment, t_2 fa) {
        super(fa);
        this.kind = 0;
        Intrinsics.checkNotNullParameter("fragment", fa);
        this.fragment = fragment;
    }


    public TabPagerAdapter(ServerListFragment fragment, t_2 fa) {
        super(fa);
        this.kind = 1;
        Intrinsics.checkNotNullParameter("fragment", fa);
        this.fragment = fragment;
    }

    @Override
    public final int a() {
        return switch (kind) {
            // The page count is read from the owner's tabs on every call, so tabs must be filled
            // before the adapter is used.
            case 0 -> ((AppListFragment)this.fragment).tabs.size();
            default -> ((ServerListFragment)this.fragment).tabs.size();
        };
    }
}
