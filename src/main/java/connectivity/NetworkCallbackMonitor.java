/*
 * Reports connectivity by asking the ConnectivityManager for its active network on each getState
 * call and wrapping the answer in a ConnectedState; nothing is cached or listened for between
 * calls.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import network.NetworkStatus;

/** Network state of the active network (API 24 and above). */
public final class NetworkCallbackMonitor implements ConnectivityProvider {
    private final ConnectivityManager connectivityManager;

    public NetworkCallbackMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public NetworkStatus getState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network, a null info, counts as disconnected.
        return new ConnectedState(info != null && info.isConnected());
    }
}
