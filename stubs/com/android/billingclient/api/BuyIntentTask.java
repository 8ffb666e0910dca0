// Stand-in for Play Billing's buy-intent request: the stand-in has no store to pay in, so a known product's purchase ends USER_CANCELED.
package com.android.billingclient.api;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable<Bundle> {
    private final String productId;
    private final String productType;

    /**
     * apiVersion, params and extras are dropped here, and the client is never used; Play Billing's
     * task passes them to the service's buy-intent call.
     */
    public BuyIntentTask(BillingClientImpl client, String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public BuyIntentTask(BillingClientImpl client, int apiVersion, String productId, String productType,
                         BillingFlowParams params, Bundle extras) {
        this(client, productId, productType);
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        if (!productType.equals(BillingClientImpl.typeOf(productId))) {
            answer.putInt("RESPONSE_CODE", BillingResponseCode.ITEM_UNAVAILABLE);
            answer.putString("DEBUG_MESSAGE", "Item is not available for purchase.");
        } else {
            answer.putInt("RESPONSE_CODE", BillingResponseCode.USER_CANCELED);
            answer.putString("DEBUG_MESSAGE", "No payment was made.");
        }
        return answer;
    }
}
