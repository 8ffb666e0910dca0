// Stand-in for AdMob's full-screen ad load callback: j reports a failed load, k the loaded ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class yy0 {

    public abstract void j(LoadAdError error);

    public abstract void k(Object ad);
}
