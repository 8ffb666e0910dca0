// Stand-in for Play Billing's ProductDetailsResponseListener.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    /**
     * Takes an ArrayList here; Play Billing's takes a List.
     */
    void onProductDetailsResponse(BillingResult billingResult, ArrayList<ProductDetails> productDetailsList);
}
