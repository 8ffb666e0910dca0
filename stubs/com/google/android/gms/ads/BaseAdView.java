// Stand-in for AdMob's BaseAdView: a plain view that "loads" at once and reports loaded to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class BaseAdView extends View {
    public AdListener adListener;
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Reports the load on the main thread, as the SDK does; a destroyed view loads nothing. */
    public void loadAd(AdRequest request) {
        // Unless the view is destroyed, this always reports loaded and never calls
        // onAdFailedToLoad; AdMob's view fetches an ad and can report a failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** The view drops its listener and its ad. */
    public void destroy() {
        destroyed = true;
        loaded = false;
        adListener = null;
    }
}
