// Stand-in for Play Billing's PurchasesResponseListener (method a, as its callers name it).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    /**
     * Named a here; Play Billing's method is onQueryPurchasesResponse.
     */
    void a(BillingResult billingResult, List<Purchase> purchases);
}
