// Stand-in for the Facebook ads entry point that the older MainActivity starts: records the context it was started with.
package com.android.facebook;

import android.content.Context;

public final class ads {
    public static Context context;

    private ads() {
    }

    public static void get(Context context) {
        ads.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
