// Stand-in for AdMob's InterstitialAd: a load always succeeds, a show records where it was shown.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.adformats.FullScreenAd;
import com.google.android.gms.internal.ads.yy0;

public final class InterstitialAd extends FullScreenAd {

    private InterstitialAd() {
    }

    /** Reports a new ad to the callback on the main thread, as the SDK does. */
    public static void load(Context context, AdRequest request, yy0 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.k(new InterstitialAd()));
    }
}
