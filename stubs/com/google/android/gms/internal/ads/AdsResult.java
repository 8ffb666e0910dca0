// Stand-in for the AdMob internal result type that AdsValueConsumer receives.
package com.google.android.gms.internal.ads;

public final class AdsResult {
}
