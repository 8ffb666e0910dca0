/*
 * Creates one TabInfo per page, named from TYPES by position, and in its constructor gives
 * MyApp.appManager the package manager before any page can start loading. count chooses how many
 * of the three types are shown; a count of 2 gives installed and system apps.
 */
package vpn.app.core.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritaza.vpnpro.common.MyApp;

import models.TabInfo;

/**
 * Pages of the app filter screens, one per tab in tab order: installed apps, system apps, all
 * apps. Each page is the app list's tab page for that type; like the VPN tab, the pager hands the
 * app list the package manager it loads the apps from.
 */
public final class AppsTabPagerAdapter extends FragmentPagerAdapter {
    static final String[] TYPES = {"TAB_INSTALLED", "TAB_SYSTEM", "TAB_ALL"};

    public final Context context;
    public final int count;

    public AppsTabPagerAdapter(Context context, FragmentManager fm, int count) {
        // Only the visible page is resumed, which is why TabInfo.onResume rebinds when the tab
        // changes.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.count = count;
        MyApp.appManager.packageManager = context.getPackageManager();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // count must not exceed TYPES.length, or position 3 throws ArrayIndexOutOfBoundsException.
        return new TabInfo(TYPES[position]);
    }
}
