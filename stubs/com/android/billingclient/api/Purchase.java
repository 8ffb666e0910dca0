// Stand-in for Play Billing's Purchase: a held purchase, kept as its JSON (field c) as Play answers it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final JSONObject c;

    /**
     * Takes only the JSON here; Play Billing's constructor also takes the purchase's signature.
     */
    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    /** The product ids of the purchase. */
    public List<String> a() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** The purchase state (PurchaseState). */
    public int b() {
        // Returns the stored value as is here; Play Billing's maps a raw state of 4 to PENDING and
        // any other value to PURCHASED.
        return c.optInt("purchaseState", PurchaseState.PURCHASED);
    }

    /** The purchase token. */
    public String c() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public String getPurchaseToken() {
        return c();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + c;
    }
}
