package com.pritaza.vpnpro.presentation.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.vpn.core.common.base.BaseActivity;
import app.vpn.core.common.base.BaseMvpPresenter;
import app.vpn.core.ui.main.MainPresenter;
import app.vpn.core.ui.main.UpdateInfoListener;

import com.android.facebook.ads;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.e.b.a.g.a.q23;
import d.e.b.a.j.h0;
import d.e.b.a.j.k_2;
import d.e.b.c.a.a.w;
import d.e.b.c.a.b.c;
import d.e.b.c.a.b.e_2;

public final class MainActivity extends BaseActivity {

    @Override
    public BaseMvpPresenter<?, ?> createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ads.get(this);
        super.onCreate(savedInstanceState);
        FirebaseAnalytics.getInstance(this);

        // Create the shared update component once
        w updateComponent;
        // The lock makes sure only one shared component is ever created, even if two activities
        // start at once. Later calls reuse the stored one.
        synchronized (q23.class) {
            if (q23.c_4 == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred so that the shared component does not keep
                // this activity alive. The activity is used only when that context is null.
                d.e.b.c.a.a.i_2 contextModule = new d.e.b.c.a.a.i_2(applicationContext == null ? this
                        : applicationContext);
                q23.c_4 = new w(contextModule);
            }
            updateComponent = q23.c_4;
        }
        // When reviewManager ends up null, both the update-info request and the listener
        // registration below are skipped.
        this.reviewManager = (d.e.b.c.a.a.b) updateComponent.f.zza();
        d.e.b.c.a.a.b manager = reviewManager;
        if (manager != null) {
            d.e.b.a.j.i_2<d.e.b.c.a.a.a> updateInfoTask = manager.b();
            if (updateInfoTask != null) {
                UpdateInfoListener listener = new UpdateInfoListener<>(this);
                ((h0) updateInfoTask).d(k_2.a, listener);
            }
        }
        d.e.b.c.a.a.b currentManager = reviewManager;
        if (currentManager != null) {
            // This listener is removed again in onStop.
            currentManager.c(stateListener);
        }
    }

    @Override
    public void onStop() {
        d.e.b.c.a.a.b manager = reviewManager;
        if (manager != null) {
            manager.e(stateListener);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 200, any result other than RESULT_OK closes this screen and returns early,
        // so the base class never sees that result.
        if (requestCode == 200) {
            if (((resultCode) != Activity.RESULT_OK) ) {
                finish();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public d.e.b.c.a.a.b reviewManager;
    public final c stateListener = new c() {
        @Override
        public void a(Object o) {
            d.e.b.c.a.b.b state = (d.e.b.c.a.b.b) o;
            // Only a state whose a_4 equals 11 calls manager.a(); every other state is ignored.
            if (((e_2) state).a_4 == 11) {
                d.e.b.c.a.a.b manager = reviewManager;
                if (manager != null) {
                    manager.a();
                    return;
                }
            }
        }
    };

    public static final void start(Context context) {
        // Uses the same launch flags as the start helpers of the other screens.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(268468224);
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
