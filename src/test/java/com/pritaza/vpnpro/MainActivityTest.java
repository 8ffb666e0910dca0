/*
 * Covers MainActivity's navigation and offline behaviour: the two bottom tabs and the fragment
 * each one shows, the static navigator after the activity is recreated, and the refresh dialog
 * that appears when ConnectivityManager reports no active network and goes away only once online.
 * It also checks that the Server model saves and reloads a draft and rejects JSON that has no
 * ovpn. Only the refresh-button test starts a backend.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import app.ui.MoreFragment;
import app.ui.VpnFragment;
import app.util.ViewFinder;

import backend.BackendServer;

import com.pritaza.vpnpro.common.model.Server;

import dialogs.RefreshDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Idling after setup lets posted work, such as the first fragment transaction, run before the
     * assertions.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsOnVpnTabAndSwitchesToMore() {
        MainActivity activity = start();
        TextView vpnLabel = activity.findViewById(R$id.nav_vpn).findViewById(R$id.nav_title);
        TextView moreLabel = activity.findViewById(R$id.nav_more).findViewById(R$id.nav_title);
        assertEquals("VPN", vpnLabel.getText().toString());
        assertEquals("More", moreLabel.getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R$id.fragment_container) instanceof VpnFragment);

        activity.findViewById(R$id.nav_more).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R$id.fragment_container) instanceof MoreFragment);
    }

    @Test
    public void aRecreatedActivityKeepsOnlyItsOwnTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // navigator is static and outlives the first instance; exactly two items, both views of
        // the new activity, show that the old tabs were dropped.
        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertEquals(2, MainActivity.navigator.navItems.size());
        assertSame(activity.findViewById(R$id.nav_vpn), MainActivity.navigator.navItems.get(0).root);
        assertSame(activity.findViewById(R$id.nav_more), MainActivity.navigator.navItems.get(1).root);
    }

    @Test
    public void showsRefreshDialogWithoutNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app treats as offline, so the refresh dialog is added
        // during start.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("refresh"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("refresh") instanceof RefreshDialogFragment);
    }

    @Test
    public void refreshButtonGoesOnOnlyOnceOnline() throws Exception {
        BackendServer server = Backend.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored later to simulate coming back
        // online.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        RefreshDialogFragment dialog = (RefreshDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("refresh");
        TextView button = dialog.getDialog().findViewById(R$id.tvAction);
        assertEquals("Please check internet", ((TextView) dialog.getDialog().findViewById(R$id.tvMessage)).getText().toString());
        assertEquals("Refresh", button.getText().toString());

        // While still offline the click only shows the toast, and the same dialog instance stays
        // in place.
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Please check internet", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, activity.getSupportFragmentManager().findFragmentByTag("refresh"));

        // Once online, the click dismisses the dialog and registration goes ahead; the wait ends
        // when the stored uuid matches the server's record for device-1.
        shadowOf(cm).setActiveNetworkInfo(online);
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("refresh"));
        Backend.await(() -> server.uuidOf("device-1") != null && server.uuidOf("device-1").equals(ViewFinder.getString("KEY_UUID")));
        server.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void draftServerRoundTripsAndAServerWithoutOvpnIsRefused() throws Exception {
        start();
        // A complete server record: saving it as the draft and reading it back must return the
        // same country and ovpn values.
        JSONObject json = new JSONObject("{\"id\":\"s1\",\"country\":\"Germany\",\"countryCode\":\"de\",\"state\":\"Berlin\","
                + "\"ovpn\":\"b3Zwbg==\",\"type\":0,\"priority\":1,\"recommend\":true}");
        Server.Companion.fromJSONObject(json).saveDraft();
        Server draft = Server.Companion.getDraft();
        assertEquals("Germany", draft.getCountry());
        assertEquals("b3Zwbg==", draft.getOvpn());

        json.remove("ovpn");
        try {
            // fail throws an AssertionError, which is an Error and not an Exception, so the catch
            // below does not swallow it; any exception other than JSONException fails the type
            // check.
            Server.Companion.fromJSONObject(json);
            fail("a server without ovpn was accepted");
        } catch (Exception expected) {
            assertTrue(expected instanceof JSONException);
        }
    }
}
