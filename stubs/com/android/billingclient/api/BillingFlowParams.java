// Stand-in for Play Billing's BillingFlowParams: what one purchase flow buys (Play Billing is not served here).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.s2_2;

import java.util.ArrayList;
import java.util.List;

/**
 * a: the first product names a package; b, c: account and profile ids; d: subscription update;
 * e: the products bought; f: older sku list; g: offer personalized.
 */
public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public List<ProductDetailsParams> e;
    public ArrayList f;
    public boolean g;

    public static final class Builder {
        public ArrayList<ProductDetailsParams> productDetailsParamsList;

        public BillingFlowParams build() {
            if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            ProductDetailsParams first = productDetailsParamsList.get(0);
            for (ProductDetailsParams params : productDetailsParamsList) {
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (!params.a.d_4.equals(first.a.d_4)) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            flowParams.a = !first.a.b().isEmpty();
            flowParams.d = new SubscriptionUpdateParams();
            flowParams.e = s2_2.r(productDetailsParamsList);
            flowParams.f = new ArrayList<>();
            return flowParams;
        }
    }

    /** a is the product, b the offer token. */
    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.productDetails;
            this.b = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    /** a is the old purchase token, b the replacement mode. */
    public static final class SubscriptionUpdateParams {
        public String a;
        public int b;
    }
}
