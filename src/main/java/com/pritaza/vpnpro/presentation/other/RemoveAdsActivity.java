/*
 * Offers the one-time "remove_ads" product. onCreate searches ProductCatalog.inAppProducts for it,
 * fills and shows its button, and observes EntitlementStore.removeAdsPurchased so a true value
 * moves the user to SuccessActivity. A tap goes through PurchaseClickListener, which sets
 * adsRemoved. After that, each onResume calls BillingManager.queryInAppPurchases. onResume also
 * opens NetworkErrorActivity whenever the lazily obtained NetworkMonitor reports no connection.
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
import app.vpn.core.store.EntitlementStore;

import com.pritaza.vpnpro.R;

import com.android.billingclient.api.ProductDetails;
import connectivity.NetworkStates;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Iterator;

public final class RemoveAdsActivity extends AppCompatActivity {
    /**
     * The NetworkMonitor is created on the first getValue in onResume and reused after that.
     */
    public final Lazy providerLazy;

    public RemoveAdsActivity() {
        providerLazy = LazyKt.lazy(new ProviderLazy());

    }
    /**
     * This is false until the purchase button is first tapped; nothing in this class resets it.
     */
    public boolean adsRemoved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        EntitlementStore store = EntitlementStore.INSTANCE;
        // The observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        EntitlementStore.removeAdsPurchased.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it) {
                    // finish() only schedules the close, so the startActivity call below still
                    // runs from this activity.
                    finish();
                    startActivity(new Intent(RemoveAdsActivity.this, SuccessActivity.class));
                }
            }
        });
        Iterator<ProductDetails> iterator = ProductCatalog.inAppProducts.iterator();

        Object found;
        // The loop is a linear search that stops at the first product whose field c equals
        // "remove_ads". For example, with the list [x, remove_ads] it checks x, continues, and
        // stops at the second item. If the list is empty or has no match, found ends as null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
        } while(!Intrinsics.areEqual(((ProductDetails) found).c, "remove_ads"));

        ProductDetails product = (ProductDetails) found;
        // If no product matched, the button gets no title, price or click listener, and it is not
        // made visible here.
        if (product != null) {
            View noAds = this.findCachedView(R.id.btn_remove_ads);
            TextView noAdsTitle = (TextView) noAds.findViewById(R.id.product_title);
            noAdsTitle.setText(getString(R.string.oneTime));
            noAds.setBackgroundResource(R.drawable.ad_product_background);
            TextView noAdsPrice = (TextView)noAds.findViewById(R.id.product_price);
            ProductDetails.OneTimePurchaseOfferDetails offer = product.a();
            // A null result from a() leaves the price text null, and TextView shows that as empty.
            noAdsPrice.setText(offer != null ? offer.a : null);
            noAds.setVisibility(View.VISIBLE);
            // The listener holds this activity so it can set adsRemoved before the purchase
            // starts.
            noAds.setOnClickListener(new PurchaseClickListener(product, this));
        }

        ((ImageButton) this.findCachedView(R.id.btnLeft)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The redirect does not return early; the adsRemoved check below still runs on the same
        // resume.
        if (!NetworkStates.isConnected(((NetworkMonitor) providerLazy.getValue()).getNetworkState())) {
            Intent intent = new Intent(this, NetworkErrorActivity.class);
            intent.setFlags(268468224);
            startActivity(intent);
        }

        // This runs on every resume after a tap, including the resume that follows the billing
        // screen.
        if (this.adsRemoved) {
            BillingManager.queryInAppPurchases();
        }

    }

    public HashMap viewCache;


    // Looks up a view by id once and caches it
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A null from findViewById is cached but still counts as a miss, so it is looked up again
        // next time.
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

            return NetworkMonitor.Companion.getInstance(RemoveAdsActivity.this);
        }
    }
}
