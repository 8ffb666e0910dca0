// Stand-in for Play Billing's internal empty purchase list, answered when no purchase query runs.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class b_2 {
    public static final List<Purchase> v = s2_2.s();

    private b_2() {
    }
}
