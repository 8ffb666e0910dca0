/*
 * Holds the two shared purchase flags as static LiveData. A null product id makes a flag read
 * KEY_HAS_ULTRA instead of scanning the purchase list.
 */
package app.vpn.core.store;

import androidx.lifecycle.LiveData;

/**
 * What the user owns, as the older purchase screens observe it: ultra (any ultra product) and
 * remove_ads.
 */
public final class EntitlementStore {
    public static final EntitlementStore INSTANCE = new EntitlementStore();

    public static final LiveData<Boolean> ultraPurchased = new PurchaseFlag(null);
    public static final LiveData<Boolean> removeAdsPurchased = new PurchaseFlag("remove_ads");

    private EntitlementStore() {
    }
}
