// Stand-in for Play Billing's purchases query timeout: answers SERVICE_TIMEOUT with no purchases.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.s2_2;

public final class QueryPurchasesTimeout implements Runnable {
    private final BillingLogger logger;
    private final PurchasesResponseListener listener;
    private final int kind;

    public QueryPurchasesTimeout(PurchasesResponseListener listener) {
        this(null, listener, 0);
    }

    /** kind is the caller's tag for the query; it is logged when the timeout fires. */
    public QueryPurchasesTimeout(BillingClientImpl client, PurchasesResponseListener listener, int kind) {
        this.logger = client == null ? null : client.f;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (logger != null) {
            logger.logEvent("timeout " + kind);
        }
        listener.a(BillingResults.TIMEOUT, s2_2.s());
    }
}
