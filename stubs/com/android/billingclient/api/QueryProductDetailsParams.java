// Stand-in for Play Billing's QueryProductDetailsParams: the products (id and type) a details query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> productList;

    public QueryProductDetailsParams(Builder builder) {
        // Only emptiness is checked here; Play Billing's builder also rejects a list whose
        // products differ in type.
        if (builder.productList == null || builder.productList.isEmpty()) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        this.productList = new ArrayList<>(builder.productList);
    }

    public static final class Builder {
        List<Product> productList;

        /** Sets the product list. */
        public Builder x(List<Product> productList) {
            this.productList = productList;
            return this;
        }
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        /** Fields r (product id) and s (product type); a() builds. */
        public static final class Builder {
            public String r;
            public String s;

            public Product a() {
                if (r == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (s == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(r, s);
            }
        }
    }
}
