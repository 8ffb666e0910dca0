/*
 * An immutable NetworkStatus value carrying a single connected flag fixed at construction.
 */
package connectivity;

import network.NetworkStatus;

/** The device's network state: connected or not. */
public final class ConnectedState implements NetworkStatus {
    public final boolean isConnected;

    public ConnectedState(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
