/*
 * Builds the presenter once in onCreate through the subclass's factory and registers it as a
 * lifecycle observer, so it receives the activity's later lifecycle events. Between onStart and
 * onStop, a callback on internet-capable networks turns each onAvailable or onLost into one
 * onConnectivityChanged call. That call carries the NetworkMonitor's overall state, not the
 * network that changed.
 */
package app.vpn.mvp.base.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.network.connectivity.monitor.core.provider.NetworkMonitor;

import com.pritaza.vpnpro.common.base.BasePresenter;

import network.NetworkStatus;

/**
 * Base of the older MVP screens: creates the presenter from the factory, ties it to this
 * lifecycle, and reports each change of the networks
 * with internet while started.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    public BasePresenter<?> presenter;

    /**
     * One callback instance is shared, so the unregister in onStop removes exactly what onStart
     * registered. onStart and onStop must stay paired for this instance.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postConnectivityChange();
        }

        @Override
        public void onLost(Network network) {
            postConnectivityChange();
        }
    };

    public abstract PresenterFactory<?, ?> createPresenterFactory();

    public abstract void onConnectivityChanged(NetworkStatus state);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenterFactory().create();
        getLifecycle().addObserver(presenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerNetworkCallback(
                new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }

    @Override
    public void onStop() {
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        super.onStop();
    }

    // Callbacks come on a system thread; the monitor's state is read and reported on the main one.
    private void postConnectivityChange() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A change already queued when the activity starts finishing is dropped instead of
                // reaching a closing screen.
                if (!isFinishing()) {
                    // Each call reads the monitor's current state, so several quick network
                    // changes can report the same state more than once.
                    onConnectivityChanged(NetworkMonitor.Companion.getInstance(BaseActivity.this).getNetworkState());
                }
            }
        });
    }
}
