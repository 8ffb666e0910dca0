// Stand-in for AdMob's full-screen ad base: shown once, on the activity given.
package com.google.android.gms.ads.adformats;

import android.app.Activity;
import android.util.Log;

public abstract class FullScreenAd {
    public Activity shownOn;

    public boolean isShown() {
        return shownOn != null;
    }

    /** An ad is shown at most once; a second call only logs. */
    public void show(Activity activity) {
        if (shownOn != null) {
            Log.w("Ads", "The ad has already been shown.");
            return;
        }
        shownOn = activity;
        Log.i("Ads", "Ad shown on " + activity.getClass().getName());
    }
}
