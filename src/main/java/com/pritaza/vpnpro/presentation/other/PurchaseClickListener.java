/*
 * Handles clicks on the remove-ads button. It sets the activity's adsRemoved flag, so
 * RemoveAdsActivity.onResume queries in-app purchases again, and then starts a one-time purchase
 * of product.
 */
package com.pritaza.vpnpro.presentation.other;

import android.view.View;

import androidx.emoji2.text.BillingManager;

import com.android.billingclient.api.ProductDetails;

public final class PurchaseClickListener implements View.OnClickListener {
    public final ProductDetails product;
    public final RemoveAdsActivity activity;

    public PurchaseClickListener(ProductDetails product, RemoveAdsActivity activity) {
        this.product = product;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.adsRemoved = true;
        BillingManager.purchaseProduct(this.product, this.activity);
    }
}
