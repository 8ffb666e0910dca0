/*
 * Offers the billing holder's products as two read-only lists split by type. Neither list stores
 * anything. Every size, get or iteration calls current(), which calls the holder's i() and filters
 * a fresh copy of its product list by the type string.
 */
package app.vpn.core.common.billing;

import androidx.emoji2.text.BillingManager;

import com.android.billingclient.api.ProductDetails;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The billing holder's products by type, as the older purchase screens read them. Reading
 * connects the holder first (unless it already is), which loads its products.
 */
public final class ProductCatalog {
    public static final List<ProductDetails> inAppProducts = new ProductsOfType("inapp");
    public static final List<ProductDetails> subscriptions = new ProductsOfType("subs");

    private ProductCatalog() {
    }

    static final class ProductsOfType extends AbstractList<ProductDetails> {
        final String type;

        ProductsOfType(String type) {
            this.type = type;
        }

        /**
         * Builds a new list on every call. If the holder's list changes between a size() and a
         * following get(index), the two calls can see different contents.
         */
        List<ProductDetails> current() {
            BillingManager holder = BillingManager.INSTANCE;
            holder.i();
            List<ProductDetails> products = new ArrayList<>();
            for (Object item : holder.productDetailsList) {
                ProductDetails product = (ProductDetails) item;
                // Calling equals on type keeps a product whose d_4 is null out of the list instead
                // of failing.
                if (type.equals(product.d_4)) {
                    products.add(product);
                }
            }
            return products;
        }

        @Override
        public Iterator<ProductDetails> iterator() {
            return current().iterator();
        }

        @Override
        public ProductDetails get(int index) {
            return current().get(index);
        }

        @Override
        public int size() {
            return current().size();
        }
    }
}
