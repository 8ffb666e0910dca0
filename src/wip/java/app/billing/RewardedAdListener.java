package app.billing;

import adformats.FullScreenAd;
import ads.LoadAdError;

import com.google.android.gms.internal.ads.yy0;
import com.google.android.gms.internal.measurement.m3_2;

/**
 * Keeps the holder's stored ad in step with the last load result.
 */
public final class RewardedAdListener extends yy0 {
    public final m3_2 holder;

    public RewardedAdListener(m3_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void j(LoadAdError error) {
        error.toString();
        // Cleared on error so a failed load leaves no ad behind.
        this.holder.t = null;
    }

    @Override
    public final void k(Object obj) {
        // Replaced by each successful load.
        this.holder.t = (FullScreenAd) obj;
    }
}
