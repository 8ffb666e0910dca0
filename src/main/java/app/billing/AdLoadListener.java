/*
 * Shows the ad view kept in the holder once an ad has loaded; a failed load changes nothing, so
 * the view keeps whatever visibility it had.
 */
package app.billing;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.AdsManager;

public final class AdLoadListener extends AdListener {
    public final AdsManager adView;

    public AdLoadListener(AdsManager holder) {
        this.adView = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdLoaded() {
        View adView = (AdView) this.adView.s_2;
        if (adView != null) {
            // 0 is View.VISIBLE.
            adView.setVisibility(0);
        }
    }
}
