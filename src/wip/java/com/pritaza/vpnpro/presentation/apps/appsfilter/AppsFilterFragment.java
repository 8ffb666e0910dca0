package com.pritaza.vpnpro.presentation.apps.appsfilter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.pritaza.vpnpro.R;
import com.google.android.material.tabs.TabLayout;

import app.vpn.core.presentation.apps.AppsPagerAdapter;

import f.b.a.h_2;
import f.w.s;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppsFilterFragment extends h_2 {

    /**
     * Entries are never removed, so a view that an id later stops pointing to would still be
     * returned from here.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492892);

        ImageButton btnLeft = (ImageButton) findCachedViewById(R.id.btnLeft);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        TabLayout allowedAppTabs = (TabLayout) findCachedViewById(R.id.allowedAppTabs);
        // The pager's page count comes from getTabCount, so adding or removing a tab here changes
        // the number of pages too. Keep the tab order matching the adapter's pages.
        allowedAppTabs.a(allowedAppTabs.h().a(getString(2131755114)), allowedAppTabs.m.isEmpty());
        allowedAppTabs.a(allowedAppTabs.h().a(getString(2131755278)), allowedAppTabs.m.isEmpty());

        allowedAppTabs.a(allowedAppTabs.h().a(getString(2131755037)), allowedAppTabs.m.isEmpty());

        ViewPager allowedAppsViewer = (ViewPager) findCachedViewById(R.id.allowedAppsViewer);
        allowedAppsViewer.setAdapter(new AppsPagerAdapter(this, n(), allowedAppTabs.getTabCount()));

        // Keep the tab strip in sync with pager swipes
        if (allowedAppsViewer.g0 == null) {
            allowedAppsViewer.g0 = new ArrayList<>();
        }
        allowedAppsViewer.g0.add(new TabLayout.h_2(allowedAppTabs));

        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {
            }

            @Override
            public void b(TabLayout.g_2 tab) {

            }

            @Override
            public void c(TabLayout.g_2 tab) {
                allowedAppsViewer.setCurrentItem(tab.d);
            }
        };
        if (!allowedAppTabs.Q.contains(tabListener)) {
            allowedAppTabs.Q.add(tabListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        s.w0(this, 2131034166, false,2);
    }

    @Override
    public void onPause() {
        super.onPause();
        s.w0(this, 2131034169, false,2);
    }

    /**
     * Looks up a view by id once and caches it for later calls.
     */
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(i);
        // A null lookup is stored but retried on the next call, because get also returns null for
        // it.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
