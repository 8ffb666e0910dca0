/*
 * Answers each getState call with a fresh ConnectedState built from the active network info.
 * Nothing is cached between calls.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import network.NetworkStatus;

/** Network state from the active network info, for versions before API 24. */
public final class LegacyNetworkMonitor implements ConnectivityProvider {
    private final Context context;
    private final ConnectivityManager connectivityManager;

    public LegacyNetworkMonitor(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public NetworkStatus getState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, which is reported as not connected. A network
        // that exists but is not connected also reports false.
        return new ConnectedState(info != null && info.isConnected());
    }
}
