/*
 * Owns the billing client and exposes it both through the instance and through static fields, for
 * screens that have no reference to the holder. The constructor builds the client with a
 * purchase-update handler and publishes itself. i() connects, g() launches a purchase, and
 * queryInAppPurchases() runs the purchase sync on the holder's main scope. Setup results go to
 * BillingSetupHandler, and a lost service connection clears r so that the next i() connects again.
 */
package androidx.emoji2.text;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.pritaza.vpnpro.common.MyApp;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingSetupHandler;
import app.billing.PurchaseSyncKt;
import app.billing.PurchaseUpdateHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's billing holder: its client v, r once setup has succeeded, the scope t the purchase
 * sync runs on, and the product details the queries answered. The older screens reach the same
 * holder as INSTANCE and its client as billingClient.
 */
public final class BillingManager {
    /**
     * Set by the most recent constructor call; the static helpers below dereference it and throw a
     * NullPointerException if no holder has been built yet.
     */
    public static BillingManager INSTANCE;
    public static BillingClient billingClient;

    public boolean r;
    public final BillingClient v;
    public final CoroutineScope t = CoroutineScopeKt.MainScope();
    public List productDetailsList = new ArrayList<>();

    public BillingManager() {
        // The client is built with MyApp.instance, so that must be set before any holder is
        // created.
        v = new BillingClientImpl(MyApp.instance, new PurchaseUpdateHandler(this, 0));
        billingClient = v;
        INSTANCE = this;
    }

    /** Connects the client unless setup already succeeded; BillingSetupHandler takes the result. */
    public final void i() {
        // Once setup has succeeded, calling i() again does nothing, so screens may call it on
        // every start.
        if (r) {
            return;
        }
        v.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                new BillingSetupHandler(BillingManager.this).onBillingResult(billingResult);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag lets the next i() start a fresh connection instead of
                // returning early.
                r = false;
            }
        });
    }

    /** Starts the purchase flow of one product, with its first subscription offer or its one-time offer. */
    public final void g(ProductDetails productDetails, Activity activity) {
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
        paramsBuilder.productDetails = productDetails;
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        // A subscription product uses its first offer's token. With no subscription offers, the
        // token comes from productDetails.a() when that is non-null, and with neither, no token is
        // set.
        if (offers != null && !offers.isEmpty()) {
            paramsBuilder.offerToken = offers.get(0).getOfferToken();
        } else if (productDetails.a() != null) {
            paramsBuilder.offerToken = productDetails.a().b;
        }
        BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
        flowParamsBuilder.productDetailsParamsList = new ArrayList<>();
        flowParamsBuilder.productDetailsParamsList.add(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
        // The BillingResult returned here is dropped; the purchase outcome goes to the listener
        // given to the client in the constructor.
        v.launchBillingFlow(activity, flowParamsBuilder.build());
    }

    /**
     * Both static entry points do the same thing, since the offer choice in g() covers
     * subscriptions and one-time products alike.
     */
    public static void purchaseSubscription(ProductDetails productDetails, Activity activity) {
        INSTANCE.g(productDetails, activity);
    }

    public static void purchaseProduct(ProductDetails productDetails, Activity activity) {
        INSTANCE.g(productDetails, activity);
    }

    /** Syncs the held purchases again (in-app, then subscriptions) on the holder's scope. */
    public static void queryInAppPurchases() {
        BillingManager holder = INSTANCE;
        // Runs on MainScope's main dispatcher, and a new coroutine is launched on each call.
        BuildersKt.launch(holder.t, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> PurchaseSyncKt.purchaseSync(holder, scope, completion));
    }
}
