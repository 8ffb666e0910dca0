/*
 * Forwards the VPN service's local broadcasts to the home view while the observed lifecycle is
 * resumed. onResume registers stateReceiver for the "connectionState" action and onPause
 * unregisters it, so nothing reaches the view while paused. Each broadcast can report a CONNECTED
 * or DISCONNECTED state and upload and download figures. contextApp is passed to
 * LocalBroadcastManager.getInstance, so it must be set before ON_RESUME fires. isConnected does
 * not use the receiver; it reads a static field of OpenVPNService.
 */
package com.pritaza.vpnpro.presentation.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.vpn.core.ui.home.HomeView;

import com.pritaza.vpnpro.common.base.BasePresenter;

import de.blinkt.openvpn.core.OpenVPNService;

public final class HomePresenter extends BasePresenter<HomeView> {

    // Define object to receive updates
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {

        // Every non-null intent reaches the traffic step, even one without upload or download
        // extras; the view then gets nulls in onTrafficUpdate. Any other state string, such as
        // "CONNECTING", triggers no state callback.
        @Override
        public void onReceive(Context context, Intent intent) {

            // Get the connection state sent by the VPN service
            final String state =
                    (intent != null ? intent.getStringExtra("state") : null);

            // Pass state changes to the view
            if (state != null) {
                if (state.equals("CONNECTED")) {
                    // The view is read again on each event and is null while no view is attached,
                    // in which case the callback is skipped.
                    HomeView view = (HomeView) HomePresenter.this.view;
                    if (view !=null) {
                        view.onConnected();
                    }
                }
                if (state.equals("DISCONNECTED")) {
                    HomeView view = (HomeView) HomePresenter.this.view;
                    if (view !=null) {
                        view.onDisconnected();
                    }
                }
            }

            // Pass traffic figures to the view
            if (intent != null) {
                final String upload = intent.getStringExtra("upload");

                final String download = intent.getStringExtra("download");

                HomeView view = (HomeView) HomePresenter.this.view;
                if (view !=null) {
                    view.onTrafficUpdate(upload, download);
                }
            }

        }
    };

    public long lastUpdateTime;
    public long lastEventTime;

    public Context contextApp;
    public final boolean isConnected() {
        // The literal sits on the left of equals, so a null OpenVPNService.T gives false instead
        // of throwing.
        return "CONNECTED".equals(OpenVPNService.T);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // Only broadcasts sent through LocalBroadcastManager with the action "connectionState"
        // reach the receiver; system-wide broadcasts do not.
        LocalBroadcastManager.getInstance(contextApp).registerReceiver(this.stateReceiver, new IntentFilter("connectionState"));
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        // This must pair with the registration in onResume; the same receiver instance is used for
        // both, so it is actually removed.
        LocalBroadcastManager.getInstance(contextApp).unregisterReceiver(this.stateReceiver);
    }
}
