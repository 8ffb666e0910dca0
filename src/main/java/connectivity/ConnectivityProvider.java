/*
 * Each getState call returns a NetworkStatus for that moment, and implementations choose how to
 * work it out.
 */
package connectivity;

import network.NetworkStatus;

/** Tells the current network state. */
public interface ConnectivityProvider {
    NetworkStatus getState();
}
