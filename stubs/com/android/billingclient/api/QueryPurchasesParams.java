// Stand-in for Play Billing's QueryPurchasesParams: the product type whose held purchases are asked for.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String a;

        public QueryPurchasesParams a() {
            if (a == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams(a);
        }
    }
}
