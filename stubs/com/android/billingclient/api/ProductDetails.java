// Stand-in for Play Billing's ProductDetails with its offer and pricing-phase types (Play Billing is not served here).
package com.android.billingclient.api;

import java.util.List;

/** c is the product id, d_4 its type, g the details token, h the subscription offers (null for in-app). */
public final class ProductDetails {
    public final String c;
    public final String d_4;
    public final String g;
    public final List<SubscriptionOfferDetails> h;
    private final String packageName;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    /**
     * Takes its fields directly here; Play Billing's constructor parses them from the product's
     * JSON string and can throw JSONException.
     */
    ProductDetails(String productId, String productType, String packageName, String detailsToken,
                   List<SubscriptionOfferDetails> subscriptionOffers, OneTimePurchaseOfferDetails oneTimeOffer) {
        this.c = productId;
        this.d_4 = productType;
        this.packageName = packageName;
        this.g = detailsToken;
        this.h = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public String getProductId() {
        return c;
    }

    /** The package name the product belongs to. */
    public String b() {
        return packageName;
    }

    /** The one-time offer, null for a subscription. */
    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return h;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + c + "', productType='" + d_4 + "'}";
    }

    /** a is the formatted price, b the offer token. */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;
        public final String b;

        OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.a = formattedPrice;
            this.b = offerToken;
        }

        public String getFormattedPrice() {
            return a;
        }
    }

    /** a is the offer token, b the pricing phases. */
    public static final class SubscriptionOfferDetails {
        public final String a;
        public final PricingPhases b;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.a = offerToken;
            this.b = pricingPhases;
        }

        public String getOfferToken() {
            return a;
        }

        public PricingPhases getPricingPhases() {
            return b;
        }
    }

    /** a is the list of phases. */
    public static final class PricingPhases {
        public final List<PricingPhase> a;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.a = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return a;
        }
    }

    /** a is the formatted price of the phase. */
    public static final class PricingPhase {
        public final String a;

        PricingPhase(String formattedPrice) {
            this.a = formattedPrice;
        }

        public String getFormattedPrice() {
            return a;
        }
    }
}
