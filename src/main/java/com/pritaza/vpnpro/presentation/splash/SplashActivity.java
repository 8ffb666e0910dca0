/*
 * Splash screen whose presenter comes from a SplashPresenterFactory. On each connectivity change
 * it checks the reported state and opens NetworkErrorActivity when it is not connected.
 */
package com.pritaza.vpnpro.presentation.splash;

import android.content.Intent;

import com.pritaza.vpnpro.presentation.other.NetworkErrorActivity;

import app.vpn.mvp.base.ui.BaseActivity;
import app.vpn.mvp.base.ui.PresenterFactory;
import app.vpn.mvp.contract.splash.SplashPresenterFactory;

import connectivity.NetworkStates;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkStatus;

public final class SplashActivity extends BaseActivity {
    @Override
    public void onConnectivityChanged(NetworkStatus state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // A connected state does nothing, so the splash screen stays in place.
        if (!NetworkStates.isConnected(state)) {
            Intent intent = new Intent(this, NetworkErrorActivity.class);
            // The flags are set as one combined value before the activity starts.
            intent.setFlags(268468224);
            startActivity(intent);
        }
    }

    @Override
    public PresenterFactory<?, ?> createPresenterFactory() {
        // A new factory is created on each call.
        return new SplashPresenterFactory();
    }
}
