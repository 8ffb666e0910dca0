// Stand-in for an AdMob internal consumer interface that TypedDelegate implements.
package com.google.android.gms.internal.ads;

public interface AdsValueConsumer {

    void accept(Object value);
}
