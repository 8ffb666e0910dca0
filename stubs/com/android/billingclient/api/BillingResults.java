// Stand-in for Play Billing's shared results (Play Billing is not served here).
package com.android.billingclient.api;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");
    public static final BillingResult NOT_READY = new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult TIMEOUT = new BillingResult(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult INTERNAL_ERROR = new BillingResult(BillingResponseCode.ERROR, "An internal error occurred.");
    public static final BillingResult INVALID_PRODUCT_TYPE = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer tokens.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");

    // Older names.
    public static final BillingResult i = OK;
    public static final BillingResult j = NOT_READY;
    public static final BillingResult k = TIMEOUT;
    public static final BillingResult e = INVALID_PRODUCT_TYPE;
    public static final BillingResult l = SUBSCRIPTIONS_NOT_SUPPORTED;
    public static final BillingResult f = EXTRA_PARAMS_NOT_SUPPORTED;
    public static final BillingResult m = MULTI_ITEM_NOT_SUPPORTED;
    public static final BillingResult n = OFFER_TOKEN_NOT_SUPPORTED;
    public static final BillingResult o = PRODUCT_DETAILS_NOT_SUPPORTED;

    private BillingResults() {
    }
}
