/*
 * Exercises billing against the local backend server. Each test starts MainActivity, waits until
 * the billing manager has loaded its four products, then has a purchase arrive either as a live
 * update or through the start-up sync. It then checks what reached the server, what was saved
 * under KEY_PURCHASES, and the resulting user type and ad state. Setup seeds KEY_UUID so that
 * purchase reports carry a known uuid; teardown stops the server and clears backend.url so the
 * tests stay independent.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.emoji2.text.BillingManager;

import app.shape.TypedDelegate;
import app.ui.MoreFragment;
import app.util.ViewFinder;

import backend.BackendServer;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = Backend.start();
        // The server records this uuid with each purchase report, and the purchase test checks it
        // as uuid-42.
        ViewFinder.putString("KEY_UUID", "uuid-42");
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the property keeps a later test from pointing the app at this stopped server.
        System.clearProperty("backend.url");
    }

    private static ActivityController<MainActivity> startActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for all four product details means later clicks and purchases see the full
        // catalogue; await fails after 30 seconds if they never arrive.
        Backend.await(() -> TypedDelegate.getBillingManager().productDetailsList.size() == 4);
        return controller;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0);
    }

    private static JsonObject storedPurchase() {
        // Parses the JSON array the app keeps under KEY_PURCHASES and requires exactly one entry,
        // so a duplicate or a missing save fails here.
        JsonArray stored = JsonParser.parseString(ViewFinder.getString("KEY_PURCHASES")).getAsJsonArray();
        assertEquals(1, stored.size());
        return stored.get(0).getAsJsonObject();
    }

    @Test
    public void startListsTheProductsSavesNoPurchasesAndDestroyEndsTheConnection() {
        ActivityController<MainActivity> controller = startActivity();
        BillingManager billing = TypedDelegate.getBillingManager();
        List<String> ids = new ArrayList<>();
        for (Object details : billing.productDetailsList) {
            ids.add(((ProductDetails) details).getProductId());
        }
        // The list is compared in order: the two subscriptions first, then ultra and remove_ads.
        assertEquals(List.of("ultra_monthly", "ultra_yearly", "ultra", "remove_ads"), ids);
        assertEquals("[]", ViewFinder.getString("KEY_PURCHASES"));
        assertTrue(prefs().getBoolean("KEY_NO_PURCHASES", false));
        assertFalse(prefs().getBoolean("KEY_HAS_ULTRA", true));
        // With nothing bought the user type stays 0; after an ultra purchase the purchase test
        // expects 1.
        assertEquals(0, ViewFinder.getUserType().intValue());
        assertTrue(billing.v.isReady());

        // The full pause, stop and destroy sequence must run before both flags checked above turn
        // false.
        controller.pause().stop().destroy();
        assertFalse(billing.r);
        assertFalse(billing.v.isReady());
    }

    @Test
    public void purchaseUpdateAcknowledgesReportsAndUnlocksUltra() throws Exception {
        ActivityController<MainActivity> controller = startActivity();
        MainActivity activity = controller.get();
        // Opens the More tab and taps upgrade on the Ultra row, so the Ultra dialog is showing
        // when the purchase arrives; its closing is checked at the end.
        activity.findViewById(R$id.nav_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MoreFragment more = (MoreFragment) activity.getSupportFragmentManager().findFragmentById(R$id.fragment_container);
        View ultra = more.requireView().findViewById(R$id.vpn_ultra);
        ultra.findViewById(R$id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The test expects s_2 to be set while the dialog is open and to be null again once the
        // purchase succeeds.
        assertNotNull(TypedDelegate.getAdsManager().s_2);
        Purchase purchase = BillingClientImpl.addPurchase("ultra");
        // The saved purchases are written from network callbacks, so the test polls until the
        // stored JSON mentions ultra.
        Backend.await(() -> ViewFinder.getString("KEY_PURCHASES") != null && ViewFinder.getString("KEY_PURCHASES").contains("ultra"));

        // Exactly one report reached the server, and it carries the purchase token and the seeded
        // uuid.
        assertEquals(1, server.purchases().size());
        assertEquals(purchase.getPurchaseToken(), server.purchases().get(0).get("purchaseToken").getAsString());
        assertEquals("uuid-42", server.purchases().get(0).get("uuid").getAsString());
        JsonObject stored = storedPurchase();
        assertEquals("ultra", stored.get("productId").getAsString());
        // Both flags must be true: the store acknowledgement and the server's confirmation.
        assertTrue(stored.get("acknowledged").getAsBoolean());
        assertTrue(stored.get("acknowledgedToServer").getAsBoolean());
        assertTrue(TypedDelegate.getCustomPurchaseManager().isAcknowledged(purchase.getPurchaseToken()));
        // User type 1 with ads disabled is the unlocked Ultra state.
        assertEquals(1, ViewFinder.getUserType().intValue());
        assertFalse(ViewFinder.isAdsEnabled());

        // The success event closes the Ultra dialog and turns the upgrade button into the check mark.
        assertNull(more.getChildFragmentManager().findFragmentByTag("showVpn"));
        assertEquals(View.GONE, ultra.findViewById(R$id.btn_action).getVisibility());
        assertEquals(View.VISIBLE, ultra.findViewById(R$id.img_action).getVisibility());
        assertNotNull(((android.widget.ImageView) ultra.findViewById(R$id.img_action)).getDrawable());
        assertNull(TypedDelegate.getAdsManager().s_2);
    }

    @Test
    public void startSyncAcknowledgesAndReportsAHeldPurchase() throws Exception {
        Purchase purchase = BillingClientImpl.addPurchase("ultra_monthly");
        // The update reaches no listener before the connection: only the start-up sync sees the purchase.
        shadowOf(Looper.getMainLooper()).idle();
        startActivity();
        // Because of the &&, storedPurchase is read only after the server holds the report; the
        // two halves finish in separate callbacks.
        Backend.await(() -> server.purchases().size() == 1 && storedPurchase().get("acknowledgedToServer").getAsBoolean());

        assertEquals(purchase.getPurchaseToken(), server.purchases().get(0).get("purchaseToken").getAsString());
        JsonObject stored = storedPurchase();
        assertEquals("ultra_monthly", stored.get("productId").getAsString());
        assertTrue(stored.get("acknowledged").getAsBoolean());
        // A held subscription clears KEY_NO_PURCHASES and sets KEY_HAS_ULTRA, the opposite of what
        // the empty start saves.
        assertFalse(prefs().getBoolean("KEY_NO_PURCHASES", true));
        assertTrue(prefs().getBoolean("KEY_HAS_ULTRA", false));
    }
}
