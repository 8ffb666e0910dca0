/*
 * Exposes the catalog's live subscription view under the name the older Subscriptions screen
 * reads, so every read recomputes it from the billing holder.
 */
package app.vpn.core.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import app.vpn.core.common.billing.ProductCatalog;

/** The subscription products the older Subscriptions screen lists: the billing holder's "subs" products. */
public final class ProductStore {
    public static final List<ProductDetails> productDetailsList = ProductCatalog.subscriptions;

    private ProductStore() {
    }
}
