// Stand-in for AdMob's AdRequest: an empty request, built the way the SDK's callers build it.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
