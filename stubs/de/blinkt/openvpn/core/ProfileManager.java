// Stand-in for OpenVPN's ProfileManager: keeps the profiles handed to it, by id.
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ProfileManager {

    private static final Map<UUID, VpnProfile> profiles = new LinkedHashMap<>();

    /** Keeps the profile, replacing one with the same id. */
    public static synchronized void e(Context context, VpnProfile profile) {
        profiles.put(profile.uuid, profile);
    }
}
