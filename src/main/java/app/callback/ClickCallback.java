/*
 * A single callback that the server list calls with the Server of the tapped row.
 */
package app.callback;

import com.pritaza.vpnpro.common.model.Server;

/** Receives the server of a tapped row in the server list. */
public interface ClickCallback {
    void onItemClick(Server server);
}
