/*
 * A lazily created single instance that reads the current network status from MyApp's connectivity
 * provider on every call, so no state is cached here.
 */
package app.network.connectivity.monitor.core.provider;

import android.content.Context;

import com.pritaza.vpnpro.common.MyApp;

import network.NetworkStatus;

/**
 * The older screens' name for the app's network monitor: the state comes from MyApp's
 * connectivity provider.
 */
public final class NetworkMonitor {
    public static final Companion Companion = new Companion();

    private static NetworkMonitor instance;

    public NetworkStatus getNetworkState() {
        return MyApp.connectivityProvider.getState();
    }

    public static final class Companion {
        /**
         * The context argument is never read; the first call creates the instance and later calls
         * return the same one.
         */
        public NetworkMonitor getInstance(Context context) {
            if (instance == null) {
                instance = new NetworkMonitor();
            }
            return instance;
        }
    }
}
