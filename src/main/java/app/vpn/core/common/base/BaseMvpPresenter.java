/*
 * Holds a screen's view and activity between attach and detach. After detach both fields are null,
 * so presenter code that runs later must check them before use.
 */
package app.vpn.core.common.base;

import android.app.Activity;

/**
 * Presenter of a BaseActivity: holds its view and host activity between attach and detach.
 */
public abstract class BaseMvpPresenter<V extends BaseView, A extends Activity> {
    public V view;
    public A activity;

    public void attach(V view, A activity) {
        this.view = view;
        this.activity = activity;
    }

    public void detach() {
        this.view = null;
        this.activity = null;
    }
}
