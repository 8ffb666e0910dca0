// Stand-in for Play Billing's BillingClient (Play Billing is not served here): the calls the app makes on its client.
package com.android.billingclient.api;

import android.app.Activity;

public abstract class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /**
     * There are fewer codes here than Play Billing defines: its SERVICE_UNAVAILABLE 2,
     * BILLING_UNAVAILABLE 3, ITEM_ALREADY_OWNED 7 and NETWORK_ERROR 12 are not defined.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    /** Older name of queryPurchasesAsync. */
    public final void d(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params, listener);
    }
}
