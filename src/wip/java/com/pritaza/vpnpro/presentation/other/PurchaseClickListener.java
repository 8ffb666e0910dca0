package com.pritaza.vpnpro.presentation.other;

import android.view.View;

import app.vpn.core.common.billing.BillingManager;

import d.d.a.a.h_2;

public final class PurchaseClickListener implements View.OnClickListener {
    public final h_2 product;
    public final RemoveAdsActivity activity;

    public PurchaseClickListener(h_2 product, RemoveAdsActivity activity) {
        this.product = product;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The flag is set before the purchase starts so that the activity's next onResume
        // re-queries in-app purchases.
        this.activity.adsRemoved = true;
        BillingManager.purchaseProduct(this.product, this.activity);
    }
}
