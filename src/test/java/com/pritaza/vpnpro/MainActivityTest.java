package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import app.ui.MoreFragment;
import app.ui.VpnFragment;

import com.pritaza.vpnpro.common.model.Server;

import dialogs.RefreshDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void showsRefreshDialogWithoutNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("refresh"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("refresh") instanceof RefreshDialogFragment);
    }

    @Test
    public void draftServerRoundTripsAndAServerWithoutOvpnIsRefused() throws Exception {
        start();
        JSONObject json = new JSONObject("{\"id\":\"s1\",\"country\":\"Germany\",\"countryCode\":\"de\",\"state\":\"Berlin\","
                + "\"ovpn\":\"b3Zwbg==\",\"type\":0,\"priority\":1,\"recommend\":true}");
        Server.Companion.fromJSONObject(json).saveDraft();
        Server draft = Server.Companion.getDraft();
        assertEquals("Germany", draft.getCountry());
        assertEquals("b3Zwbg==", draft.getOvpn());

        json.remove("ovpn");
        try {
            Server.Companion.fromJSONObject(json);
            fail("a server without ovpn was accepted");
        } catch (Exception expected) {
            assertTrue(expected instanceof JSONException);
        }
    }
}
