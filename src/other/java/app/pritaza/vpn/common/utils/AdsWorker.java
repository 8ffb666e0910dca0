/*
 * A WorkManager worker that, when run, calls a helper with the key "KEY_SHOULD_SHOW_BANNER" and
 * true. It then passes itself and AdState.current to a second helper, and reports success once
 * both calls return.
 */
package app.pritaza.vpn.common.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.pritaza.vpn.common.ads.AdState;

import c.v.s;

public final class AdsWorker extends Worker {
    public final Context context;

    @Override
    public ListenableWorker.Result doWork() {
        s.Y1("KEY_SHOULD_SHOW_BANNER", true);
        AdState.Companion companion = AdState.Companion;
        s.T1(this, AdState.current);
        ListenableWorker.Result.Success success = new ListenableWorker.Result.Success();
        return success;
    }

    public AdsWorker(Context context2, WorkerParameters workerParameters) {
        super(context2, workerParameters);
        // The context is kept for use outside the superclass.
        this.context = context2;
    }
}
