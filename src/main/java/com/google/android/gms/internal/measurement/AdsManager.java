/*
 * Splits banner setup from loading. d must run with the tab's binding before f, or f loads only
 * the full-screen ad. Both return at once when ViewFinder.isAdsEnabled() is false, so in that case
 * neither s_2 nor any ad request changes.
 */
package com.google.android.gms.internal.measurement;

import android.view.ViewGroup;
import android.view.View;

import app.billing.AdLoadListener;
import app.billing.RewardedAdListener;
import app.shape.TypedDelegate;
import app.util.ViewFinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pritaza.vpnpro.databinding.FragmentVpnBinding;

/**
 * The app's ads holder: s_2 is the VPN tab's banner (an AdView), t the loaded full-screen ad that
 * a connect shows. Nothing is attached or loaded while ads are turned off.
 */
public final class AdsManager {
    public final int kind;
    public Object s_2;
    public Object t;

    public AdsManager(int kind) {
        this.kind = kind;
    }

    /**
     * Puts a new banner into the tab's ad container, hidden until AdLoadListener sees it loaded. A
     * banner left from an earlier view is taken out and released first.
     */
    public final void d(FragmentVpnBinding binding) {
        if (!ViewFinder.isAdsEnabled()) {
            return;
        }
        AdView previous = (AdView) s_2;
        if (previous != null) {
            // The old banner is removed from its parent before destroy so a stale AdView is not
            // left in a reused container. destroy then releases it.
            if (previous.getParent() instanceof ViewGroup) {
                ((ViewGroup) previous.getParent()).removeView(previous);
            }
            previous.destroy();
        }
        AdView adView = new AdView(binding.bannerAdView.getContext());
        // Starts hidden so an empty banner takes no space until it loads.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdLoadListener(this));
        binding.bannerAdView.addView(adView);
        s_2 = adView;
    }

    /** Loads the banner, if one is attached, and a new full-screen ad into t. */
    public final void f() {
        if (!ViewFinder.isAdsEnabled()) {
            return;
        }
        AdView adView = (AdView) s_2;
        if (adView != null) {
            adView.loadAd(new AdRequest.Builder().build());
        }
        // A new full-screen ad is requested on every f call, using the application context.
        // RewardedAdListener is given this holder.
        InterstitialAd.load(TypedDelegate.getContextApp(), new AdRequest.Builder().build(), new RewardedAdListener(this));
    }
}
