// Stand-in for the analytics engine behind FirebaseAnalytics: runs its tasks and keeps the user id.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class g1_2 {
    public final Context context;
    public String userId;

    public g1_2(Context context) {
        this.context = context;
    }

    /** Runs a task on the engine. */
    public void b(Runnable task) {
        task.run();
    }
}
