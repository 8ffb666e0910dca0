/*
 * Presenter with empty pause and resume handlers tied to lifecycle events through
 * OnLifecycleEvent; all other behaviour comes from BasePresenter.
 */
package com.pritaza.vpnpro.presentation.ultra;

import com.pritaza.vpnpro.common.base.BasePresenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public final class UltraPresenter extends BasePresenter<Object> {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
    }
}
