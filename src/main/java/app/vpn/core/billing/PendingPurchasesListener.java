/*
 * Connects the billing client's purchases query to PurchasesResponseHandler: the result and the
 * purchase list are forwarded unchanged to the handler's single instance.
 */
package app.vpn.core.billing;

import androidx.emoji2.text.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.vpn.core.common.billing.PurchasesResponseHandler;

/**
 * Takes the owned subscriptions the Subscriptions screen queries on resume: when any is held, the
 * holder's purchase sync records them and sets the purchase flags.
 */
public final class PendingPurchasesListener implements PurchasesResponseListener {
    public final BillingManager holder;

    public PendingPurchasesListener(BillingManager holder) {
        this.holder = holder;
    }

    @Override
    public void a(BillingResult billingResult, List<Purchase> purchases) {
        // Runs on whatever thread the billing client delivers the callback on, since nothing here
        // switches threads.
        PurchasesResponseHandler.INSTANCE.a(billingResult, purchases);
    }
}
