// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (method d, as its callers name it).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void d(BillingResult billingResult);
}
