/*
 * Robolectric tests that build MainActivity against a local backend and check the banner's
 * lifecycle, when the interstitial shows, and that y3_2.appId gets set. setUp starts each test
 * from reset VPN state, a null y3_2.appId and a stored UUID; tearDown stops the server and clears
 * the backend.url property.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.util.ViewFinder;

import backend.BackendServer;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.y3_2;
import com.pritaza.vpnpro.common.MyApp;

import de.blinkt.openvpn.core.OpenVPNService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Issue 11: the VPN tab's banner, the interstitial on connect, and OneSignal's start. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        VpnState.reset();
        y3_2.appId = null;
        ViewFinder.putString("KEY_UUID", "uuid-1");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("backend.url");
    }

    private static void idle() {
        // Runs the work queued on the main looper, so posted callbacks and fragment transactions
        // finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerIsAttachedToTheVpnTabShownAfterItsLoadAndReleasedOnDestroy() {
        // setup drives the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        AdView banner = (AdView) MyApp.adsManager.s_2;
        // The banner, read from the field cast to AdView, must sit directly inside the
        // bannerAdView container.
        assertSame(controller.get().findViewById(R$id.bannerAdView), banner.getParent());
        assertTrue(banner.loaded);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Destroying the activity must both destroy the banner and clear s_2.
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
        assertNull(MyApp.adsManager.s_2);
    }

    @Test
    public void connectShowsTheInterstitialOnlyWhileAdsAreEnabled() throws Exception {
        // Both rounds load the interstitial with ads on, and only the flag at click time differs;
        // when enabled is false, the connect still reaches CONNECTED but nothing is shown.
        for (boolean enabled : new boolean[] {true, false}) {
            // Stored again in each round, ahead of the VpnState.reset that ends the round.
            VpnState.saveShippedDraft("us-ny");
            ViewFinder.setAdsEnabled(true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            InterstitialAd interstitial = (InterstitialAd) MyApp.adsManager.t;
            // A purchase turns ads off after the ad has loaded.
            ViewFinder.setAdsEnabled(enabled);

            activity.findViewById(R$id.btnConnect).performClick();
            idle();
            assertEquals("CONNECTED", OpenVPNService.T);
            assertEquals(enabled, interstitial.isShown());
            if (enabled) {
                assertSame(activity, interstitial.shownOn);
            }
            VpnState.reset();
        }
    }

    @Test
    public void adsTurnedOffAttachNoBanner() {
        // Ads are turned off before the activity exists, so neither s_2 nor t is ever set.
        ViewFinder.setAdsEnabled(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNull(MyApp.adsManager.s_2);
        assertNull(MyApp.adsManager.t);
    }

    @Test
    public void setupWithAStoredUuidStartsOneSignalWithTheAppId() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // setUp sets appId to null, so this passes only if setup itself sets it, with no looper
        // idle in between.
        assertEquals("YOUR_ONESIGNAL_APP_ID", y3_2.appId);
    }
}
