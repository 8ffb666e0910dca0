// Stand-in for the analytics start-up call: creates the process's FirebaseAnalytics.
package com.google.firebase.analytics;

import android.content.Context;

public final class AnalyticsInit {

    private AnalyticsInit() {
    }

    public static void init(Context context) {
        FirebaseAnalytics.getInstance(context);
    }
}
