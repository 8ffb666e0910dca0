/*
 * Presents up to three ultra plans. They are a one-time "ultra" product from
 * ProductCatalog.inAppProducts, and "ultra_monthly" and "ultra_yearly" from
 * ProductCatalog.subscriptions. Each is found by its own linear search and shown only if found.
 * Every plan button gets a PlanClickListener, which stores purchaseType as "subs" or "inapp" and
 * starts the billing flow; onResume then uses purchaseType to query that purchase type again. When
 * EntitlementStore.ultraPurchased turns true, the screen closes and SuccessActivity opens.
 * onResume also opens NetworkErrorActivity when the lazily obtained NetworkMonitor reports no
 * connection.
 */
package com.pritaza.vpnpro.presentation.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.network.connectivity.monitor.core.provider.NetworkMonitor;
import androidx.emoji2.text.BillingManager;
import app.vpn.core.common.billing.ProductCatalog;
import app.vpn.core.common.billing.PurchasesResponseHandler;
import app.vpn.core.store.EntitlementStore;

import com.pritaza.vpnpro.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;
import connectivity.NetworkStates;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class UnlockUltraActivity extends AppCompatActivity {
    /**
     * The NetworkMonitor is created on the first getValue in onResume and reused after that.
     */
    public final Lazy providerLazy;

    public UnlockUltraActivity() {
        providerLazy = LazyKt.lazy(new ProviderLazy());
    }

    /**
     * This stays "" until a plan is tapped. With "", onResume queries nothing.
     */
    public String purchaseType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_ultra);

        // The observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        EntitlementStore.ultraPurchased.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it) {
                    // finish() only schedules the close, so the startActivity call below still
                    // runs from this activity.
                    finish();
                    startActivity(new Intent(UnlockUltraActivity.this, SuccessActivity.class));
                }
            }
        });
        Object foundUltra;
        Iterator<ProductDetails> inAppIterator = ProductCatalog.inAppProducts.iterator();

        // The loop stops at the first in-app product whose field c equals "ultra". For the list
        // [remove_ads, ultra], it passes remove_ads and stops on ultra. With no match, foundUltra
        // ends as null.
        do {
            if (!inAppIterator.hasNext()) {
                foundUltra = null;
                break;
            }

            foundUltra = inAppIterator.next();
        } while (!Intrinsics.areEqual(((ProductDetails) foundUltra).c, "ultra"));

        ProductDetails ultra = (ProductDetails) foundUltra;
        Object foundYearly;
        // Each subscription search starts a fresh iterator and scans the whole list from its first
        // item.
        Iterator<ProductDetails> yearlyIterator = ProductCatalog.subscriptions.iterator();

        do {
            if (!yearlyIterator.hasNext()) {
                foundYearly = null;
                break;
            }

            foundYearly = yearlyIterator.next();
        } while (!Intrinsics.areEqual(((ProductDetails) foundYearly).c, "ultra_yearly"));

        ProductDetails yearly = (ProductDetails) foundYearly;
        Object foundMonthly;
        // This needs a new iterator; reusing yearlyIterator would skip every item already passed
        // while looking for "ultra_yearly".
        Iterator<ProductDetails> monthlyIterator = ProductCatalog.subscriptions.iterator();

        do {
            if (!monthlyIterator.hasNext()) {
                foundMonthly = null;
                break;
            }

            foundMonthly = monthlyIterator.next();
        } while (!Intrinsics.areEqual(((ProductDetails) foundMonthly).c, "ultra_monthly"));

        ProductDetails monthly = (ProductDetails) foundMonthly;
        // Each plan is set up only when its product was found, so a missing product leaves its
        // button without a title, price or listener, and it is not made visible.
        if (monthly != null) {
            View monthlyView = this.findCachedView(R.id.btn_ultra_monthly);
            TextView product_titleUM = (TextView) monthlyView.findViewById(R.id.product_title);
            product_titleUM.setText(getString(R.string.monthly));
            // Index 0 makes the click store "subs" and start a subscription purchase of monthly.
            monthlyView.setOnClickListener(new PlanClickListener(0, monthly, this));
            TextView monthlyPriceView = (TextView) monthlyView.findViewById(R.id.product_price);
            // Price of the first pricing phase of the first offer
            List monthlyOffers = monthly.h;
            String monthlyPrice = null;
            // The fields h, b and a are followed as they are stored. A null anywhere along the
            // chain leaves monthlyPrice null, which TextView shows as empty text.
            if (monthlyOffers != null) {
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) monthlyOffers.get(0);
                if (offer != null) {
                    ProductDetails.PricingPhases phases = offer.b;
                    if (phases != null) {
                        List<ProductDetails.PricingPhase> phaseList = phases.a;
                        if (phaseList != null) {
                            ProductDetails.PricingPhase phase = phaseList.get(0);
                            if (phase != null) {
                                monthlyPrice = phase.a;
                            }
                        }
                    }
                }
            }

            monthlyPriceView.setText(monthlyPrice);
            monthlyView.setVisibility(View.VISIBLE);
        }

        if (yearly != null) {
            View yearlyView = this.findCachedView(R.id.btn_ultra_yearly);
            TextView product_titleUY = (TextView) yearlyView.findViewById(R.id.product_title);
            product_titleUY.setText(getString(R.string.yearly));
            // Index 1 makes the click use the subscription flow with the yearly product.
            yearlyView.setOnClickListener(new PlanClickListener(1, yearly, this));
            TextView yearlyPriceView = (TextView) yearlyView.findViewById(R.id.product_price);
            // Price of the first pricing phase of the first offer
            List yearlyOffers = yearly.h;
            String yearlyPrice = null;
            // This follows the same chain as the monthly price: the first offer, then its first
            // phase, with a null at any step leaving yearlyPrice null.
            if (yearlyOffers != null) {
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) yearlyOffers.get(0);
                if (offer != null) {
                    ProductDetails.PricingPhases phases = offer.b;
                    if (phases != null) {
                        List<ProductDetails.PricingPhase> phaseList = phases.a;
                        if (phaseList != null) {
                            ProductDetails.PricingPhase phase = phaseList.get(0);
                            if (phase != null) {
                                yearlyPrice = phase.a;
                            }
                        }
                    }
                }
            }

            yearlyPriceView.setText(yearlyPrice);
            yearlyView.setVisibility(View.VISIBLE);
        }

        if (ultra != null) {
            View ultraView = this.findCachedView(R.id.btn_unlock_ultra);
            TextView product_titleU = (TextView) ultraView.findViewById(R.id.product_title);
            product_titleU.setText(getString(R.string.oneTime));
            // Only the one-time button gets this background; the subscription buttons keep the
            // layout's own.
            ultraView.setBackgroundResource(R.drawable.ad_product_background);
            TextView ultraPriceView = (TextView) ultraView.findViewById(R.id.product_price);
            ProductDetails.OneTimePurchaseOfferDetails ultraOffer = ultra.a();
            // A null result from a() leaves the one-time price text empty.
            ultraPriceView.setText(ultraOffer != null ? ultraOffer.a : null);
            ultraView.setVisibility(View.VISIBLE);
            // Index 2 makes the click store "inapp" and start a one-time purchase, not a
            // subscription.
            ultraView.setOnClickListener(new PlanClickListener(2, ultra, this));
        }

        ((ImageButton) this.findCachedView(R.id.btnLeft)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
    }

    /**
     * This is a raw map from boxed view id to View, created on the first call to findCachedView.
     */
    public HashMap viewCache;

    @Override
    public void onResume() {
        super.onResume();
        // The redirect does not return early, so the purchase query below still runs on the same
        // resume.
        if (!NetworkStates.isConnected(((NetworkMonitor) providerLazy.getValue()).getNetworkState())) {
            Intent intent = new Intent(this, NetworkErrorActivity.class);
            intent.setFlags(268468224);
            startActivity(intent);
        }

        // "inapp" uses the same query call as RemoveAdsActivity.onResume.
        if (Intrinsics.areEqual(this.purchaseType, "inapp")) {
            BillingManager.queryInAppPurchases();
        } else if (Intrinsics.areEqual(this.purchaseType, "subs")) {
            // The subscription query is built here: builder field a is set to "subs", and the
            // result of build a() goes to billingClient.d along with
            // PurchasesResponseHandler.INSTANCE.
            BillingClient billingClient = BillingManager.billingClient;
            QueryPurchasesParams.Builder paramsBuilder = new QueryPurchasesParams.Builder();
            paramsBuilder.a = "subs";
            // purchaseType is not cleared afterwards, so every later resume repeats this query.
            billingClient.d(paramsBuilder.a(), PurchasesResponseHandler.INSTANCE);
        }

    }

    // Looks up a view by id once and caches it
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null from findViewById is cached, but it is read back as a miss, so it is looked up
        // again next time.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * This supplies the lazy NetworkMonitor for this activity through
     * NetworkMonitor.Companion.getInstance.
     */
    final class ProviderLazy extends Lambda<NetworkMonitor> implements Function0<NetworkMonitor> {
        ProviderLazy() {
            super(0);
        }

        @Override
        public final NetworkMonitor invoke() {
            return NetworkMonitor.Companion.getInstance(UnlockUltraActivity.this);
        }

    }

}
