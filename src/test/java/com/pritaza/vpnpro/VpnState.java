/*
 * Puts the VPN statics, the VPN consent shadow and two library singletons back to a fresh start
 * before each test, and saves a server from the backend's data file as the Connect draft. reset()
 * writes start values into the OpenVPNService and OpenVPNThread statics and nulls the
 * LocalBroadcastManager and EventBus instances by reflection, so their next getInstance or
 * getDefault builds new ones.
 */
package com.pritaza.vpnpro;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import backend.BackendServer;

import com.pritaza.vpnpro.common.model.Server;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import org.robolectric.shadows.ShadowVpnService;

/** Test support: a draft server from the backend stand-in's data, and the VPN statics and singletons that outlive a test in Robolectric's sandbox, set back to a fresh start. */
final class VpnState {
    private VpnState() {
    }

    static void reset() throws ReflectiveOperationException {
        // T is the state the tests assert on; z and y are nulled so that
        // assertNull(OpenVPNThread.z) only sees a profile built in the current test.
        OpenVPNService.T = "DISCONNECTED";
        OpenVPNService.W = "";
        OpenVPNService.X = 0;
        OpenVPNService.Y = 0;
        OpenVPNThread.z = null;
        OpenVPNThread.y = null;
        ShadowVpnService.setPrepareResult(null);
        // The broadcast manager is a static singleton: without this, VPN tabs left resumed by earlier
        // tests would still receive "connectionState".
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The event bus is one too, and its main-thread poster stays marked busy when a test ends with
        // a background post still queued (Robolectric drops that queue): later background posts, such
        // as the installed apps, would then never arrive.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Saves the shipped server with this id (its ovpn is a valid config) as the draft that Connect uses. */
    static void saveShippedDraft(String id) throws Exception {
        // DATA_FILE is a relative path, resolved against the working directory, so this reads the
        // same file the backend loads first.
        JSONArray servers = new JSONObject(new String(Files.readAllBytes(Paths.get(BackendServer.DATA_FILE)),
                StandardCharsets.UTF_8)).getJSONArray("servers");
        for (int i = 0; i < servers.length(); i++) {
            if (servers.getJSONObject(i).getString("id").equals(id)) {
                Server.Companion.fromJSONObject(servers.getJSONObject(i)).saveDraft();
                return;
            }
        }
        // An unknown id fails the test rather than leaving an earlier draft in place.
        throw new AssertionError("no shipped server " + id);
    }
}
