/*
 * Meant for compose(). It moves downstream delivery onto the main looper through a Handler-backed
 * Executor wrapped as an RxJava Scheduler, while upstream work keeps whatever scheduler it already
 * had.
 */
package app.vpn.mvp.base.rx;

import android.os.Handler;
import android.os.Looper;

import app.vpn.mvp.base.ui.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * Delivers a stream to a view: its items and errors arrive on the main thread.
 */
public final class ViewTransformer<T> implements ObservableTransformer<T, T> {
    private static final Executor MAIN = new Executor() {
        @Override
        public void execute(Runnable command) {
            // A new Handler for each task is enough, since each one only posts to the main
            // looper's queue.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public final BaseView view;

    public ViewTransformer(BaseView view) {
        this.view = view;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.observeOn(Schedulers.from(MAIN));
    }
}
