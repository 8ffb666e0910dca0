// Stand-in for AdMob's AdListener: the banner's load callbacks, empty unless overridden.
package com.google.android.gms.ads;

/**
 * Only two callbacks here; AdMob's listener also has onAdClicked, onAdOpened, onAdClosed and
 * onAdImpression.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
