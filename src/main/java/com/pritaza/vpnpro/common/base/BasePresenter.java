/*
 * Base for presenters that observe a lifecycle owner: a fresh CompositeDisposable is created on
 * ON_CREATE, and on ON_DESTROY it is disposed and the view reference is cleared.
 */
package com.pritaza.vpnpro.common.base;

import app.vpn.core.common.base.BaseView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<T> implements LifecycleObserver {

    public T view;

    public CompositeDisposable disposable;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        disposable = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The null check covers a destroy event that arrives without an earlier create.
        if (disposable != null) {
            disposable.dispose();
        }
        view = null;
    }

}
