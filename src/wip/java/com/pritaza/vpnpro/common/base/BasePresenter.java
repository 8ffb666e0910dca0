package com.pritaza.vpnpro.common.base;

import app.vpn.core.common.base.BaseView;

import f.o.e_2;
import f.o.h_2;
import f.o.q;

import g.a.g.a;

/**
 * The null check allows a destroy event that arrives without an earlier create, since disposable
 * is set only in onCreate.
 */
public abstract class BasePresenter<T extends BaseView> implements h_2 {

    public T view;

    public a disposable;

    @q(e_2.a.ON_CREATE)
    public void onCreate() {
        disposable = new a();
    }

    @q(e_2.a.ON_DESTROY)
    public void onDestroy() {
        if (disposable != null) {
            disposable.b();
        }
        view = null;
    }

}
