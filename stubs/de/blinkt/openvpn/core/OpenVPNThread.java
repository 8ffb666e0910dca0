// Stand-in for OpenVPN's OpenVPNThread: one VPN connection, which without a device only moves the service state.
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

import java.util.UUID;

public class OpenVPNThread implements Runnable {

    /** The running connection (z) and what ends it (y); both null when none runs. */
    public static OpenVPNThread z;
    public static OpenVPNThread y;

    private final Context context;
    public final VpnProfile profile;

    OpenVPNThread(Context context, VpnProfile profile) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.profile = profile;
    }

    /** Brings the connection up: a new connection id, no traffic yet, state CONNECTED. */
    @Override
    public void run() {
        if (z != this) {
            return;
        }
        OpenVPNService.W = UUID.randomUUID().toString();
        OpenVPNService.X = 0;
        OpenVPNService.Y = 0;
        OpenVPNService.updateState(context, "CONNECTED");
    }

    /** Stops the connection: state DISCONNECTED. */
    public void g() {
        OpenVPNService.updateState(context, "DISCONNECTED");
    }

    /** Releases the connection so that a later start begins afresh. */
    public void destroy() {
        if (z == this) {
            z = null;
        }
        if (y == this) {
            y = null;
        }
    }
}
