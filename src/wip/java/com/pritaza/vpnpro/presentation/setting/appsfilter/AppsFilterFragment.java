package com.pritaza.vpnpro.presentation.setting.appsfilter;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.pritaza.vpnpro.R;
import com.google.android.material.tabs.TabLayout;

import f.b.a.h_2;
import f.i.b.a;

import java.util.ArrayList;
import java.util.HashMap;

import vpn.app.core.adapter.AppsTabPagerAdapter;
import vpn.app.core.state.SharedState;

public final class AppsFilterFragment extends h_2 {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findCachedView call below, or the lookups find no
        // views and the casts and calls on them fail.
        setContentView(2131492892);
        SharedState.appsFilterOpened.setValue(Boolean.TRUE);
        Window window2 = getWindow();
        window2.clearFlags(67108864);
        window2.addFlags(Integer.MIN_VALUE);
        window2.setStatusBarColor(a.c(this, 2131034166));
        Window window3 = getWindow();
        window3.setNavigationBarColor(a.c(this, 2131034169));
        TabLayout allowedAppTabs = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout allowedAppTabs2 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout.g_2 tabAt = allowedAppTabs2.h();
        tabAt.a(getString(2131755115));
        allowedAppTabs.a(tabAt, allowedAppTabs.m.isEmpty());
        TabLayout allowedAppTabs3 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout allowedAppTabs4 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout.g_2 tabAt2 = allowedAppTabs4.h();
        tabAt2.a(getString(2131755276));
        allowedAppTabs3.a(tabAt2, allowedAppTabs3.m.isEmpty());
        TabLayout allowedAppTabs5 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout allowedAppTabs6 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        TabLayout.g_2 tabAt3 = allowedAppTabs6.h();
        tabAt3.a(getString(2131755037));
        allowedAppTabs5.a(tabAt3, allowedAppTabs5.m.isEmpty());
        // The page count is read once, here, so all three tabs must be added before the adapter is
        // built. A tab added later would have no page.
        AppsTabPagerAdapter appsTabPagerAdapter = new AppsTabPagerAdapter(this, n(), ((TabLayout) findCachedView(R.id.allowedAppTabs)).getTabCount());
        ViewPager allowedAppsViewer = (ViewPager) findCachedView(R.id.allowedAppsViewer);
        allowedAppsViewer.setAdapter(appsTabPagerAdapter);
        ViewPager allowedAppsViewer2 = (ViewPager) findCachedView(R.id.allowedAppsViewer);
        TabLayout.h_2 pageChangeListener = new TabLayout.h_2((TabLayout) findCachedView(R.id.allowedAppTabs));
        // Register the tab layout as a page change listener of the pager
        if (allowedAppsViewer2.g0 == null) {
            allowedAppsViewer2.g0 = new ArrayList<>();
        }
        allowedAppsViewer2.g0.add(pageChangeListener);
        TabLayout allowedAppTabs7 = (TabLayout) findCachedView(R.id.allowedAppTabs);
        // Selecting a tab moves the pager to that tab's page. The other two callbacks are left
        // empty on purpose.
        TabLayout.d_2 tabSelectedListener = new TabLayout.d_2() {
            @Override
            public void c(TabLayout.g_2 tab) {
                ((ViewPager) AppsFilterFragment.this.findCachedView(R.id.allowedAppsViewer)).setCurrentItem(tab.d);
            }

            @Override
            public void b(TabLayout.g_2 tab) {
            }

            @Override
            public void a(TabLayout.g_2 tab) {
            }
        };
        if (!allowedAppTabs7.Q.contains(tabSelectedListener)) {
            allowedAppTabs7.Q.add(tabSelectedListener);
        }
        ((ImageButton) findCachedView(R.id.btnLeft)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The back button closes this screen.
                AppsFilterFragment.this.finish();
            }
        });
    }

    /**
     * Looks up a view by id once and reuses the result. The map is created on first use. A null
     * result is stored but still counts as a miss, so missing ids are searched again on every
     * call.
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
