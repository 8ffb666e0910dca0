// Stand-in for FirebaseAnalytics: one instance per process, whose work runs on its engine (a).
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.g1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final g1_2 a;

    private FirebaseAnalytics(Context context) {
        this.a = new g1_2(context);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
