/*
 * Hosts the subscription list screen: it colours the system bars, wires the close and purchase
 * buttons to SubscriptionClickListener, and observes AppState so that SubscriptionObserver can
 * fill the list once products load and open PurchaseSuccess once a purchase is recorded. On each
 * resume it asks the shared billing client for subscription purchases and passes the outcome to a
 * PendingPurchasesListener. Views are looked up through findCachedView, which stores findViewById
 * results by id.
 */
package com.pritaza.vpnpro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.emoji2.text.BillingManager;
import app.vpn.core.billing.PendingPurchasesListener;
import app.vpn.core.state.AppState;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.QueryPurchasesTask;
import com.android.billingclient.api.QueryPurchasesTimeout;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.s2_2;

import com.pritaza.vpnpro.common.ScreenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class Subscriptions extends AppCompatActivity {
    /**
     * Maps view ids to views for findCachedView and is created on the first lookup.
     */
    public HashMap viewCache;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);

        // clear the translucent status flag and let the window draw the system bar backgrounds
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(this, 2131034166));
        Window navigationWindow = getWindow();
        navigationWindow.setNavigationBarColor(ContextCompat.getColor(this, 2131034169));

        ImageButton imageButton = (ImageButton) findCachedView(R.id.btnLeft);
        imageButton.setOnClickListener(new SubscriptionClickListener(0, this));


        // finish does not return from onCreate, so an already-purchased user still gets the
        // remaining setup and observers before the activity closes.
        if(Boolean.TRUE.equals(AppState.purchased.getValue()))
        {
            Intent intent = new Intent(this, PurchaseSuccess.class);
            startActivity(intent);
            finish();
        }

        AppState.Companion companion = AppState.Companion;
        // The activity is the lifecycle owner, so the observer receives updates only while the
        // activity is active.
        AppState.purchased.observe(this, new SubscriptionObserver(0,this));

        Button button = (Button) findCachedView(R.id.purchaseButton);
        button.setOnClickListener(new SubscriptionClickListener(1,this));


        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.subscriptions);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "subscriptions");
        // Vertical and not reversed; the adapter itself is set later by the loading observer.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        AppState.Companion stateCompanion = AppState.Companion;
        AppState.productsLoading.observe(this, new SubscriptionObserver(1, this));

    }



    @Override
    public void onResume() {
        super.onResume();
        // BillingManager must already have assigned the client; otherwise resuming throws the
        // uninitialized-property exception.
        BillingManager billingManager = BillingManager.INSTANCE;
        Log.d("gogoog", "updating ====== handlePendingTransactions");
        BillingClient billingClient = billingManager.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        PendingPurchasesListener listener = new PendingPurchasesListener(billingManager);
        BillingResult billingResult;
        BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
        // When b() is false, the listener is called directly with BillingResults.j.
        if (!clientImpl.b()) {
            billingResult = BillingResults.j;
        } else if (TextUtils.isEmpty("subs")) {
            q_2.j("BillingClient", "Please provide a valid product type.");
            billingResult = BillingResults.e;
        } else {
            // a queued query reports to the listener itself
            if (clientImpl.g(new QueryPurchasesTask(clientImpl, "subs", listener), 30000L, new QueryPurchasesTimeout(listener), clientImpl.c()) != null) {
                return;
            }
            billingResult = clientImpl.e();
        }
        listener.a(billingResult, s2_2.s());
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null result from findViewById is stored as null, so a missing id is looked up again on
        // every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
