// Stand-in for OneSignal's entry point: y initialises with a context, O records the app id.
package com.onesignal;

import android.content.Context;

public final class y3_2 {
    public static Context context;
    public static String appId;

    private y3_2() {
    }

    public static void y(Context context) {
        y3_2.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void O(String appId) {
        y3_2.appId = appId;
    }
}
