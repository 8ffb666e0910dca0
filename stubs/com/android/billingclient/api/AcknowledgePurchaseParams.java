// Stand-in for Play Billing's AcknowledgePurchaseParams: the token of the purchase to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    /**
     * The token is set directly here; Play Billing's builder throws when no token is set.
     */
    public String purchaseToken;
}
