// Stand-in for OpenVPN's VpnProfile: the connection profile built from a parsed config.
package de.blinkt.openvpn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public class VpnProfile {

    /** One remote entry of the config. */
    public static class Remote {
        public final String host;
        public final int port;
        public final String proto;

        public Remote(String host, int port, String proto) {
            this.host = host;
            this.port = port;
            this.proto = proto;
        }
    }

    public final UUID uuid = UUID.randomUUID();

    /** Profile name; the VPN screen sets the server's country here. */
    public String s;

    /** Package of the app that owns the profile. */
    public String n0;

    /** User name and password sent when the config asks for auth-user-pass. */
    public String N;
    public String M;

    /** True when the apps in j0 are left out of the VPN, false when only they use it. */
    public boolean l0;
    public HashSet<String> j0 = new HashSet<>();

    // What the config parser found.
    public final List<Remote> remotes = new ArrayList<>();
    public String ca;
    public String cert;
    public String key;
    public String tlsAuth;
    public boolean authUserPass;
}
