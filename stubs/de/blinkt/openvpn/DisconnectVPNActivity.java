// Stand-in for OpenVPN's DisconnectVPNActivity: stops the running VPN as soon as it starts, then closes.
package de.blinkt.openvpn;

import android.app.Activity;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

public class DisconnectVPNActivity extends Activity {

    /** The service this screen stops. */
    public static OpenVPNService s = OpenVPNService.INSTANCE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenVPNThread thread = OpenVPNThread.z;
        if (thread != null) {
            thread.g();
            thread.destroy();
        }
        finish();
    }
}
