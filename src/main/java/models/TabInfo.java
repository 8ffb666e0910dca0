/*
 * A Fragment that shows one filtered slice of the installed apps in a RecyclerView, with a spinner
 * until the list arrives. onViewCreated builds an AppAdapter over MyApp.appManager, then either
 * shows the loaded list at once or starts a load whose result comes back as an InstalledAppsEvent.
 * Every tab receives the same full list, and showApps keeps only the apps that match tabName.
 */
package models;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.control.AppManager;
import app.registry.ScreenRegistry;

import com.pritaza.vpnpro.R;
import com.pritaza.vpnpro.common.MyApp;
import com.pritaza.vpnpro.common.model.App;

import events.InstalledAppsEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the app filter: "TAB_SYSTEM" lists the system apps, "TAB_ALL" all of them, any other
 * name the installed ones.
 */
public final class TabInfo extends Fragment {
    public final String tabName;
    public ProgressBar loadingView;
    public RecyclerView recyclerView;
    public AppAdapter adapter;

    public TabInfo(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_tab, container, false);
        loadingView = view.findViewById(R.id.loadingView);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppManager appManager = MyApp.appManager;
        adapter = new AppAdapter(appManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        ScreenRegistry.register(this);
        // A loaded list shows at once; otherwise it comes back through onInstalledAppsEvent.
        if (appManager.isLoaded && appManager.apps != null) {
            showApps(appManager.apps);
        } else {
            loadingView.setVisibility(View.VISIBLE);
            appManager.loadInstalledApps();
        }
    }

    /** The pager resumes only the current page: rebinding here shows the ticks made on the other tabs. */
    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists at this point because onViewCreated always runs before onResume.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // This pairs with the register call in onViewCreated, so the tab stays registered only as
        // long as this view exists.
        ScreenRegistry.unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread because showApps changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstalledAppsEvent(InstalledAppsEvent event) {
        showApps(event.apps);
    }

    private void showApps(List<App> apps) {
        // Any tab name other than TAB_SYSTEM, including TAB_ALL, selects INSTALLED here; TAB_ALL
        // then ignores the type in the loop below.
        int type = "TAB_SYSTEM".equals(tabName) ? App.SYSTEM : App.INSTALLED;
        List<App> shown = new ArrayList<>();
        for (App app : apps) {
            // Example: given One as INSTALLED and Three as SYSTEM, TAB_SYSTEM keeps [Three],
            // TAB_INSTALLED keeps [One] and TAB_ALL keeps both, in input order.
            if ("TAB_ALL".equals(tabName) || app.getType() == type) {
                shown.add(app);
            }
        }
        loadingView.setVisibility(View.GONE);
        // A new list on each call, so the adapter never holds the manager's own list.
        adapter.apps = shown;
        adapter.notifyDataSetChanged();
    }
}
