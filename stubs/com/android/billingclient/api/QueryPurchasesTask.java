// Stand-in for Play Billing's purchases query task: answers the client's held purchases of one type.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable<Object> {
    private final BillingClientImpl client;
    private final String productType;
    private final PurchasesResponseListener listener;

    public QueryPurchasesTask(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    /** kind is the caller's tag for the query; it is logged with it. */
    public QueryPurchasesTask(BillingClientImpl client, String productType, PurchasesResponseListener listener, int kind) {
        this(client, productType, listener);
        client.f.logEvent("queryPurchases " + kind + " " + productType);
    }

    @Override
    public Object call() {
        listener.a(BillingResults.OK, client.heldPurchases(productType));
        return null;
    }
}
