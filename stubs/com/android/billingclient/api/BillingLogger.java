// Stand-in for Play Billing's event logger: writes each billing event to the log.
package com.android.billingclient.api;

import android.util.Log;

public final class BillingLogger {

    public void logEvent(Object event) {
        Log.d("BillingClient", "event " + event);
    }

    /** Older name of logEvent. */
    public void o(Object event) {
        logEvent(event);
    }
}
