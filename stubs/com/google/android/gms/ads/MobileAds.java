// Stand-in for AdMob's MobileAds: records the initialisation, with no ad network behind it.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static Context context;
    public static Object listener;
    public static int initCount;

    private MobileAds() {
    }

    /** Initialises the SDK for the application of the given context; a later call replaces the listener. */
    public static void initialize(Context context, Object listener) {
        MobileAds.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MobileAds.listener = listener;
        initCount++;
    }
}
