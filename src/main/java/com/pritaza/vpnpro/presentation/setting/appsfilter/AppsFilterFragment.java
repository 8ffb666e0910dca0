/*
 * Runs a settings screen where the user switches between installed, system or all app lists, each
 * a page supplied by AppsTabPagerAdapter. On creation it marks the filter as open in SharedState,
 * colours the status and navigation bars, adds three tabs, then links the ViewPager and TabLayout
 * both ways: swiping the pager updates the selected tab, and tapping a tab moves the pager. Every
 * view lookup goes through findCachedView, which remembers findViewById results by id.
 */
package com.pritaza.vpnpro.presentation.setting.appsfilter;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.pritaza.vpnpro.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import vpn.app.core.adapter.AppsTabPagerAdapter;
import vpn.app.core.state.SharedState;

public final class AppsFilterFragment extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_apps_filter);
        // Set before any view work, so observers of appsFilterOpened see the screen as open once
        // onCreate runs; nothing in this class sets it back to false.
        SharedState.appsFilterOpened.setValue(Boolean.TRUE);
        Window window2 = getWindow();
        window2.clearFlags(67108864);
        window2.addFlags(Integer.MIN_VALUE);
        window2.setStatusBarColor(ContextCompat.getColor(this, 2131034166));
        Window window3 = getWindow();
        window3.setNavigationBarColor(ContextCompat.getColor(this, 2131034169));
        // After the first lookup, each repeated findCachedView call for this id is answered from
        // the cache and returns the same TabLayout.
        TabLayout allowedAppTabs = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout allowedAppTabs2 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout.Tab tabAt = allowedAppTabs2.newTab();
        tabAt.setText(getString(R.string.tab_installed));
        allowedAppTabs.addTab(tabAt);
        TabLayout allowedAppTabs3 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout allowedAppTabs4 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout.Tab tabAt2 = allowedAppTabs4.newTab();
        tabAt2.setText(getString(R.string.tab_system));
        allowedAppTabs3.addTab(tabAt2);
        TabLayout allowedAppTabs5 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout allowedAppTabs6 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout.Tab tabAt3 = allowedAppTabs6.newTab();
        tabAt3.setText(getString(R.string.tab_all));
        allowedAppTabs5.addTab(tabAt3);
        // The tab count is read after the three addTab calls, so the adapter gets 3, matching tab
        // positions 0 to 2.
        AppsTabPagerAdapter appsTabPagerAdapter = new AppsTabPagerAdapter(this, getSupportFragmentManager(), ((TabLayout) findCachedView(R.id.allowedAppTabs)).getTabCount());
        ViewPager allowedAppsViewer = (ViewPager) findCachedView(R.id.allowedAppsViewer);
        allowedAppsViewer.setAdapter(appsTabPagerAdapter);
        ViewPager allowedAppsViewer2 = (ViewPager) findCachedView(R.id.allowedAppsViewer);
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener((TabLayout) findCachedView(R.id.allowedAppTabs));
        // Register the tab layout as a page change listener of the pager
        allowedAppsViewer2.addOnPageChangeListener(pageChangeListener);
        TabLayout allowedAppTabs7 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        // Choosing the tab at position n sets the pager's current item to n; for example, tapping
        // the system tab (position 1) shows page 1.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((ViewPager) AppsFilterFragment.this.findCachedView(R.id.allowedAppsViewer)).setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        allowedAppTabs7.addOnTabSelectedListener(tabSelectedListener);
        ((ImageButton) findCachedView(R.id.btnLeft)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closes this screen; the back button needs no other cleanup here.
                AppsFilterFragment.this.finish();
            }
        });
    }

    /**
     * Creates the map on first use. A null result from findViewById is stored, but get then
     * returns null again, so a missing id is looked up anew on each call and the caller's next
     * method call on it fails.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
