/*
 * Turns a NetworkStatus into a yes or no answer: null, or any status type other than
 * ConnectedState, reads as not connected.
 */
package connectivity;

import network.NetworkStatus;

/**
 * The older screens' network check: true when the state is a connected ConnectedState.
 */
public final class NetworkStates {
    private NetworkStates() {
    }

    public static boolean isConnected(NetworkStatus state) {
        return state instanceof ConnectedState && ((ConnectedState) state).isConnected;
    }
}
