/*
 * Activity screen that lists apps in three tabs (installed, system and all), shown through a
 * ViewPager fed by AppsTabPagerAdapter. Tab taps move the pager and pager swipes move the tab
 * strip, so the two stay in step in both directions. The back button finishes the activity. The
 * status bar gets one color on resume and a second color on pause.
 */
package com.pritaza.vpnpro.presentation.apps.appsfilter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.pritaza.vpnpro.R;
import com.google.android.material.tabs.TabLayout;

import vpn.app.core.adapter.AppsTabPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;
import com.pritaza.vpnpro.common.ScreenHelper;

import java.util.HashMap;

public final class AppsFilterFragment extends AppCompatActivity {

    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_apps_filter);

        ImageButton btnLeft = (ImageButton) findCachedViewById(R.id.btnLeft);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        TabLayout allowedAppTabs = (TabLayout) findCachedViewById(R.id.allowedAppTabs);
        allowedAppTabs.addTab(allowedAppTabs.newTab().setText(getString(R.string.tab_installed)));
        allowedAppTabs.addTab(allowedAppTabs.newTab().setText(getString(R.string.tab_system)));

        allowedAppTabs.addTab(allowedAppTabs.newTab().setText(getString(R.string.tab_all)));

        ViewPager allowedAppsViewer = (ViewPager) findCachedViewById(R.id.allowedAppsViewer);
        // The adapter gets its page count from the tab count, so it has to be created after the
        // three tabs are added, which gives it 3.
        allowedAppsViewer.setAdapter(new AppsTabPagerAdapter(this, getSupportFragmentManager(), allowedAppTabs.getTabCount()));

        // Keep the tab strip in sync with pager swipes
        allowedAppsViewer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(allowedAppTabs));

        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index.
                allowedAppsViewer.setCurrentItem(tab.getPosition());
            }
        };
        allowedAppTabs.addOnTabSelectedListener(tabListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenHelper.setStatusBarColor(this, R.color.colorBlueActionButton, false,2);
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenHelper.setStatusBarColor(this, R.color.colorNavUnSelected, false,2);
    }

    /**
     * Looks up a view by id once and caches it for later calls.
     */
    public View findCachedViewById(int i) {
        // The cache is created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(i);
        // A null result is stored but reads back as null, so an id that is not found is looked up
        // again on each call instead of being cached.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
