// Stand-in for Play Billing's connection to the billing service: r guards s (ended by the app) and t (the setup listener).
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object r = new Object();
    public boolean s;
    public BillingClientStateListener t;

    BillingServiceConnection(BillingClientStateListener listener) {
        this.t = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingClientStateListener listener;
        synchronized (r) {
            listener = s ? null : t;
        }
        if (listener != null) {
            listener.onBillingServiceDisconnected();
        }
    }
}
