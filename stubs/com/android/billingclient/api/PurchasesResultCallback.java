// Stand-in for Play Billing's coroutine bridge: completes a deferred with the purchases a query answers.
package com.android.billingclient.api;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class PurchasesResultCallback implements PurchasesResponseListener {
    private final CompletableDeferred<List<Purchase>> deferred;

    /** kind is the caller's tag for the bridge. */
    public PurchasesResultCallback(int kind, CompletableDeferred<List<Purchase>> deferred) {
        this.deferred = deferred;
    }

    public boolean complete(List<Purchase> purchases) {
        return deferred.complete(purchases);
    }

    @Override
    public void a(BillingResult billingResult, List<Purchase> purchases) {
        complete(purchases);
    }
}
