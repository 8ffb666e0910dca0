/*
 * Shows a retry screen, reusing the activity_splash layout, whose refresh button checks the
 * current network state and opens MainActivity once that state counts as connected. The
 * NetworkMonitor comes from providerLazy, so it is first obtained on the first tap and not when
 * the activity is built. Views are looked up through a per-activity cache keyed by id. start()
 * opens this screen with the same intent flags as MainActivity.start.
 */
package com.pritaza.vpnpro.presentation.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.connectivity.monitor.core.provider.NetworkMonitor;

import com.pritaza.vpnpro.R;
import com.pritaza.vpnpro.presentation.main.MainActivity;

import connectivity.NetworkStates;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class NetworkErrorActivity extends AppCompatActivity {

    /**
     * This is a kotlin Lazy. The first getValue runs ProviderLazy.invoke, and later calls return
     * the same NetworkMonitor.
     */
    public final Lazy providerLazy;

    public NetworkErrorActivity() {
        // The lambda captures this activity, but it runs only on the first getValue, which happens
        // after onCreate, not inside the constructor.
        this.providerLazy = LazyKt.lazy(new ProviderLazy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the splash screen; it must contain a TextView with id
        // btnRefresh, or the cast below fails.
        this.setContentView(R.layout.activity_splash);
        ((TextView) this.findCachedView(R.id.btnRefresh)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Moves to the main screen only when the current network state passes NetworkStates.isConnected.
                // Otherwise the tap does nothing and this screen stays.
                if (NetworkStates.isConnected(((NetworkMonitor) providerLazy.getValue()).getNetworkState())) {
                    MainActivity.start(NetworkErrorActivity.this);
                }
            }
        });
    }

    public static final void start(Context context) {
        Intent intent = new Intent(context, NetworkErrorActivity.class);
        intent.setFlags(268468224);
        if (context != null) {
            context.startActivity(intent);
        }
    }
    /**
     * This is a raw map from boxed view id to View, created on the first lookup.
     */
    public HashMap viewCache;

    // Looks up a view by id once and caches it
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null from findViewById is stored too, but get returns null again next time, so a
        // missing view is looked up on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * super(0) declares a Kotlin function of arity 0, matching Function0.
     */
    final class ProviderLazy extends Lambda<NetworkMonitor> implements Function0<NetworkMonitor> {
        ProviderLazy() {
            super(0);
        }

        @Override
        public final NetworkMonitor invoke() {
            return NetworkMonitor.Companion.getInstance(NetworkErrorActivity.this);
        }

    }
}
