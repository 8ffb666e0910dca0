// Stand-in for OpenVPN's VPNLaunchHelper: starts a connection for a profile on the main loop.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import de.blinkt.openvpn.VpnProfile;

public class VPNLaunchHelper {

    /** Replaces any running connection with one for the profile; it comes up once the caller returns. */
    public static void a(Context context, VpnProfile profile) {
        OpenVPNThread running = OpenVPNThread.z;
        if (running != null) {
            running.destroy();
        }
        OpenVPNThread thread = new OpenVPNThread(context, profile);
        OpenVPNThread.z = thread;
        OpenVPNThread.y = thread;
        new Handler(Looper.getMainLooper()).post(thread);
    }
}
