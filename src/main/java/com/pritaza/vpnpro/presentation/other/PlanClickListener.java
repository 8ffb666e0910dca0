/*
 * Handles clicks on the three plan buttons of UnlockUltraActivity. index chooses between the
 * subscription and the one-time purchase flow. The listener stores purchaseType on the activity,
 * so the activity's onResume knows which purchases to query again, and then starts the purchase
 * through BillingManager.
 */
package com.pritaza.vpnpro.presentation.other;

import android.view.View;

import androidx.emoji2.text.BillingManager;

import com.android.billingclient.api.ProductDetails;

public final class PlanClickListener implements View.OnClickListener {
    // 0: monthly subscription, 1: yearly subscription, 2: one-time purchase
    public final int index;
    /**
     * This is typed as Object and cast on click; anything other than a ProductDetails throws
     * ClassCastException there.
     */
    public final Object product;
    /**
     * This must be an UnlockUltraActivity, because every case casts it to one.
     */
    public final Object activity;

    public PlanClickListener(int index, Object product, Object activity) {
        this.index = index;
        this.product = product;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        switch (index) {
            // Cases 0 and 1 run the same steps; only the product passed in differs.
            case 0: {
                UnlockUltraActivity act = (UnlockUltraActivity) activity;
                // purchaseType is set before the purchase starts, so it is already in place when
                // the activity resumes after the billing screen.
                act.purchaseType = "subs";
                BillingManager.purchaseSubscription((ProductDetails) product, act);
                break;
            } case 1: {
                UnlockUltraActivity act = (UnlockUltraActivity) activity;
                act.purchaseType = "subs";
                BillingManager.purchaseSubscription((ProductDetails) product, act);
                break;
            } case 2: {
                UnlockUltraActivity act = (UnlockUltraActivity) activity;
                act.purchaseType = "inapp";
                BillingManager.purchaseProduct((ProductDetails) product, act);
                break;
            } default:
                throw new NullPointerException();
        }

    }

}
