/*
 * Delivers a stream of server lists to the presenter's view, sending each list to showServers and
 * any error to showError. The source is first passed through a ViewTransformer built from the
 * current view. The resulting subscription is added to the presenter's shared CompositeDisposable,
 * so it ends when that container is cleared or disposed.
 */
package com.pritaza.vpnpro.presentation.servers;

import com.pritaza.vpnpro.common.base.BasePresenter;
import com.pritaza.vpnpro.domain.model.Server;

import app.vpn.mvp.base.rx.ViewTransformer;
import app.vpn.mvp.base.ui.BaseView;
import app.vpn.mvp.contract.servers.ServerListView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ServerListPresenter extends BasePresenter<ServerListView> {
    public final void observeServers(Observable<List<Server>> servers) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        // Applies the view's transformer to the source, then subscribes
        BaseView baseView = this.view;
        ViewTransformer transformer = new ViewTransformer(baseView);
        ObjectHelper.requireNonNull(transformer, "composer is null");
        ObservableSource source = transformer.apply(servers);
        ObjectHelper.requireNonNull(source, "source is null");
        // The cast assumes the transformer returns an Observable; any other ObservableSource would
        // fail with a ClassCastException.
        Disposable subscription = ((Observable) source).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                List list = (List) obj;
                // The view is read when each list arrives, not when subscribing, so lists that
                // arrive while no view is attached are dropped without error.
                ServerListView serverListView = ServerListPresenter.this.view;
                if (serverListView != null) {
                    serverListView.showServers(list);
                }
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) {
                Throwable th = (Throwable) obj;
                // Errors are likewise ignored when no view is attached at the moment they arrive.
                ServerListView serverListView = ServerListPresenter.this.view;
                if (serverListView != null) {
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    serverListView.showError(th);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "servers\n            .com\u2026wError(it)\n            })");
        CompositeDisposable compositeDisposable = this.disposable;
        // The disposable property must be set before observeServers is called; otherwise this
        // throws.
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposable");
            throw null;
        }
        Intrinsics.checkNotNullParameter(subscription, "$this$addToCompositeDisposable");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // Registering here lets the presenter end this subscription together with its others.
        compositeDisposable.add(subscription);
    }
}
