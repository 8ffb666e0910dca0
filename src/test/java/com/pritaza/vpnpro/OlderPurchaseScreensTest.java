/*
 * Tests the older purchase screens, UnlockUltraActivity, Subscriptions and RemoveAdsActivity,
 * together with their success screens, against the billing client the tests use. That client
 * refuses purchase flows but accepts purchases injected with addPurchase. Each purchase test
 * checks the prices, taps a buy button and confirms the screen stays open. It then injects the
 * purchase and resumes the screen, so its purchase query finds it and the screen finishes and
 * opens its success screen. Offline, a screen sends the user to NetworkErrorActivity instead.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;
import com.pritaza.vpnpro.presentation.main.MainActivity;
import com.pritaza.vpnpro.presentation.other.NetworkErrorActivity;
import com.pritaza.vpnpro.presentation.other.RemoveAdsActivity;
import com.pritaza.vpnpro.presentation.other.SuccessActivity;
import com.pritaza.vpnpro.presentation.other.UnlockUltraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.pritaza.vpnpro.common.ScreenHelper;

/** Issue 12: the older purchase screens on the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OlderPurchaseScreensTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the billing answers arrive, then resumes the screen, which queries its purchases again. */
    private static void resume(ActivityController<?> controller) {
        // Idling first lets queued billing answers be handled, so the resume's purchase query
        // starts from them.
        idle();
        controller.pause().resume();
        idle();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns only the class name of the started activity, or null when nothing was started;
        // the intent is taken off the queue.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String price(View button) {
        return ((TextView) button.findViewById(R.id.product_price)).getText().toString();
    }

    @Test
    public void unlockUltraShowsPlansAndOpensSuccessOnceUltraIsBought() throws Exception {
        ActivityController<UnlockUltraActivity> controller = Robolectric.buildActivity(UnlockUltraActivity.class).setup();
        UnlockUltraActivity activity = controller.get();
        View monthly = activity.findViewById(R.id.btn_ultra_monthly);
        assertEquals(View.VISIBLE, monthly.getVisibility());
        assertEquals("$4.99", price(monthly));
        assertEquals("$29.99", price(activity.findViewById(R.id.btn_ultra_yearly)));
        assertEquals("$49.99", price(activity.findViewById(R.id.btn_unlock_ultra)));

        monthly.performClick();
        resume(controller);
        // The monthly click records purchaseType subs, but the flow is refused, so the screen
        // stays open.
        assertEquals("subs", activity.purchaseType);
        assertFalse(activity.isFinishing());

        BillingClientImpl.addPurchase("ultra_monthly");
        resume(controller);
        assertTrue(activity.isFinishing());
        assertEquals(SuccessActivity.class.getName(), next(activity));
    }

    @Test
    public void subscriptionsListsProductsAndOpensPurchaseSuccessOnceBought() throws Exception {
        // selectedProductIndex is static, so it is set here to make the purchase button use the
        // first product whatever an earlier test left.
        ScreenHelper.selectedProductIndex = 0;
        // A separate instance checks that btnLeft closes the screen.
        Subscriptions closed = Robolectric.buildActivity(Subscriptions.class).setup().get();
        closed.findViewById(R.id.btnLeft).performClick();
        assertTrue(closed.isFinishing());

        ActivityController<Subscriptions> controller = Robolectric.buildActivity(Subscriptions.class).setup();
        Subscriptions activity = controller.get();
        // Idling lets the product list arrive before the adapter count and the prices are read.
        idle();
        RecyclerView list = activity.findViewById(R.id.subscriptions);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("$4.99", price(list.getChildAt(0)));
        assertEquals("$29.99", price(list.getChildAt(1)));

        // Clearing the logs means the check below sees only messages from this click.
        ShadowLog.clear();
        activity.findViewById(R.id.purchaseButton).performClick();
        idle();
        // This exact BillingClient log line is the only sign that the flow was refused, since the
        // screen itself stays open.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(l -> l.msg.equals("Unable to buy item, Error response code: 1")));
        assertFalse(activity.isFinishing());

        BillingClientImpl.addPurchase("ultra_monthly");
        resume(controller);
        assertTrue(activity.isFinishing());
        assertEquals(PurchaseSuccess.class.getName(), next(activity));
    }

    @Test
    public void removeAdsOpensSuccessOnceRemoveAdsIsBought() throws Exception {
        ActivityController<RemoveAdsActivity> controller = Robolectric.buildActivity(RemoveAdsActivity.class).setup();
        RemoveAdsActivity activity = controller.get();
        View button = activity.findViewById(R.id.btn_remove_ads);
        assertEquals("$2.99", price(button));

        button.performClick();
        resume(controller);
        assertFalse(activity.isFinishing());

        BillingClientImpl.addPurchase("remove_ads");
        resume(controller);
        assertTrue(activity.isFinishing());
        assertEquals(SuccessActivity.class.getName(), next(activity));
    }

    @Test
    public void purchaseScreensOpenNetworkErrorWhenOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        UnlockUltraActivity activity = Robolectric.buildActivity(UnlockUltraActivity.class).setup().get();
        // Offline at setup, the screen starts NetworkErrorActivity straight away.
        assertEquals(NetworkErrorActivity.class.getName(), next(activity));
    }

    @Test
    public void successContinueOpensTheMainScreen() {
        SuccessActivity activity = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        activity.findViewById(R.id.btnContinue).performClick();
        // This MainActivity is the imported presentation.main class, which shadows the
        // MainActivity in this package.
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void purchaseSuccessDoneCloses() {
        PurchaseSuccess activity = Robolectric.buildActivity(PurchaseSuccess.class).setup().get();
        activity.findViewById(R.id.doneButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
