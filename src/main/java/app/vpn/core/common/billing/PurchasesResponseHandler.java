/*
 * A stateless listener, shared through INSTANCE, that turns a non-empty purchases answer into one
 * call to BillingManager.queryInAppPurchases.
 */
package app.vpn.core.common.billing;

import androidx.emoji2.text.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Takes the held subscriptions the older ultra screen asks for after a purchase flow: when any is
 * held, the app's purchase sync records them and sets the purchase flags.
 */
public final class PurchasesResponseHandler implements PurchasesResponseListener {
    public static final PurchasesResponseHandler INSTANCE = new PurchasesResponseHandler();

    private PurchasesResponseHandler() {
    }

    @Override
    public void a(BillingResult billingResult, List<Purchase> purchases) {
        // The query runs only when b is 0 and the list is non-null and non-empty. Any other
        // answer, including an empty list, is dropped without a trace.
        if (billingResult.b == 0 && purchases != null && !purchases.isEmpty()) {
            BillingManager.queryInAppPurchases();
        }
    }
}
