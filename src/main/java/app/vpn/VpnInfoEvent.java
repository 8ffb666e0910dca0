/*
 * An immutable bus event that carries the picked server and two flags fixed at construction; the
 * subscriber reads server and stopVpn.
 */
package app.vpn;

import com.pritaza.vpnpro.common.model.Server;

/**
 * Posted when a server is picked in the server list. The VPN tab closes the list, shows the server
 * and makes it the draft; with stopVpn it first stops the running connection.
 */
public final class VpnInfoEvent {
    public static final int DEFAULT_FLAG = 0;

    public final Server server;
    public final boolean stopVpn;
    /** True when the server was picked in the list; not read by the VPN tab. */
    public final boolean selected;

    public VpnInfoEvent(Server server, boolean stopVpn, boolean selected) {
        this.server = server;
        this.stopVpn = stopVpn;
        this.selected = selected;
    }
}
