/*
 * Keeps holder.t in step with load outcomes: j, given a load error, clears it, and k stores the
 * loaded object there, cast to FullScreenAd.
 */
package app.billing;

import com.google.android.gms.ads.adformats.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.internal.ads.yy0;
import com.google.android.gms.internal.measurement.AdsManager;

public final class RewardedAdListener extends yy0 {
    public final AdsManager holder;

    public RewardedAdListener(AdsManager holder) {
        this.holder = holder;
    }

    @Override
    public final void j(LoadAdError error) {
        error.toString();
        this.holder.t = null;
    }

    @Override
    public final void k(Object obj) {
        this.holder.t = (FullScreenAd) obj;
    }
}
