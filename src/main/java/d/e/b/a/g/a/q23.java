package d.e.b.a.g.a;

import connectivity.ConnectedState;

import network.NetworkStatus;

/**
 * The older screens' network check: true when the state is a connected ConnectedState.
 */
public final class q23 {
    private q23() {
    }

    public static boolean Y(NetworkStatus state) {
        return state instanceof ConnectedState && ((ConnectedState) state).isConnected;
    }
}
