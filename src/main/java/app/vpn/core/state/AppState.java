/*
 * Groups the older Subscriptions screen's two LiveData values as static fields. purchased is the
 * very object EntitlementStore.ultraPurchased holds, so every observer of either name sees one
 * value.
 */
package app.vpn.core.state;

import androidx.lifecycle.LiveData;

import app.vpn.core.store.EntitlementStore;

/**
 * The states the older Subscriptions screen observes: purchased (the ultra purchase flag the
 * other older screens observe) and productsLoading (true until the subscription products are in).
 */
public final class AppState {
    public static final Companion Companion = new Companion();

    public static final LiveData<Boolean> purchased = EntitlementStore.ultraPurchased;
    /**
     * Starts true and is corrected the first time it is observed.
     */
    public static final LiveData<Boolean> productsLoading = new ProductsLoading();

    private AppState() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
