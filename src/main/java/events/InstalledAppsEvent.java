/*
 * Carries the app list to TabInfo.onInstalledAppsEvent, where each tab filters it down to its own
 * type on the main thread.
 */
package events;

import com.pritaza.vpnpro.common.model.App;

import java.util.List;

/** Posted once the installed apps are loaded, sorted by name. */
public final class InstalledAppsEvent {
    public final List<App> apps;

    public InstalledAppsEvent(List<App> apps) {
        this.apps = apps;
    }
}
