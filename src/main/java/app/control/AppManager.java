/*
 * Tracks the installed apps and the set of packages excluded from the VPN. loadInstalledApps
 * starts at most one background load at a time on the IO dispatcher, and setDisallowed keeps the
 * in-memory list and the persisted set in step.
 */
package app.control;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.billing.InstalledAppsLoader;

import com.pritaza.vpnpro.common.MyApp;
import com.pritaza.vpnpro.common.model.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * The installed apps and the apps kept outside the VPN. VpnFragment sets packageManager and
 * disallowedApps; InstalledAppsLoader fills apps off the main thread and posts an
 * InstalledAppsEvent when done.
 */
public final class AppManager {
    public static final String KEY_DISALLOWED_VPN_APPS = "KEY_DISALLOWED_VPN_APPS";

    /**
     * Volatile, so a write from the background load is seen by the main thread without locking.
     */
    public volatile boolean isLoaded;
    public PackageManager packageManager;
    public volatile List<App> apps;
    public ArrayList<String> disallowedApps = new ArrayList<>();
    private Job loadJob;

    /** Starts loading the installed apps unless a load is already running. */
    public final void loadInstalledApps() {
        // A finished or cancelled job is not active, so a later call starts a new load; while a
        // load is running, this call does nothing.
        if (loadJob != null && loadJob.isActive()) {
            return;
        }
        loadJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InstalledAppsLoader(this, null));
    }

    /**
     * Keeps the app outside the VPN or lets it back in: the stored set in the "myPref"
     * preferences and the list the next connect reads both change.
     */
    public final void setDisallowed(String packageName, boolean disallowed) {
        SharedPreferences prefs = MyApp.contextApp.getSharedPreferences("myPref", 0);
        // Copied into a new HashSet because the set returned by getStringSet must not be modified
        // in place; a missing key starts from an empty set.
        Set<String> stored = new HashSet<>(prefs.getStringSet(KEY_DISALLOWED_VPN_APPS, Collections.emptySet()));
        if (disallowed) {
            stored.add(packageName);
            // The contains check keeps the list free of duplicates when the same package is
            // excluded twice.
            if (!disallowedApps.contains(packageName)) {
                disallowedApps.add(packageName);
            }
        } else {
            stored.remove(packageName);
            // removeAll with a singleton drops every copy of the package, not just the first.
            disallowedApps.removeAll(Collections.singleton(packageName));
        }
        // apply writes asynchronously, but the in-memory list is already updated, so the next
        // connect sees the change before the write lands.
        prefs.edit().putStringSet(KEY_DISALLOWED_VPN_APPS, stored).apply();
    }
}
