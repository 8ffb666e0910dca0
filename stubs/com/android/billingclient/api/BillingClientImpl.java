// Stand-in for Play Billing's client: connects at once, sells the app's four products, holds only the purchases a test adds, and ends every purchase flow unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.s2_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Fields as the callers name them: a connection state (0 disconnected, 2 connected, 3 closed),
 * b library version, c main-looper handler, d purchase-update delivery, e context, f event logger,
 * g service binder (none here), h service connection, t service executor (none here); the flags
 * are the features the older purchase flow checks, all supported.
 */
public class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";
    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    /** The products the stand-in store sells: id, type, price in micros (USD). */
    private static final Object[][] CATALOG = {
            {"ultra_monthly", ProductType.SUBS, 4_990_000L},
            {"ultra_yearly", ProductType.SUBS, 29_990_000L},
            {"ultra", ProductType.INAPP, 49_990_000L},
            {"remove_ads", ProductType.INAPP, 2_990_000L},
    };

    private static BillingClientImpl latest;

    public int a;
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final UpdatesReceiver d;
    public final Context e;
    public final BillingLogger f = new BillingLogger();
    public Object g;
    public BillingServiceConnection h;
    public ExecutorService t;
    public boolean subscriptionsSupported = true;
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public boolean q = true;
    public boolean r = true;

    /** The purchases the store account holds, as Play's purchase JSON. */
    private final List<JSONObject> held = new ArrayList<>();

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.d = new UpdatesReceiver(listener, c);
        latest = this;
    }

    /**
     * Test hook: the store account buys productId (purchased, not yet acknowledged), and the
     * update goes to the app's PurchasesUpdatedListener on the main looper.
     */
    public static Purchase addPurchase(String productId) throws JSONException {
        BillingClientImpl client = latest;
        if (typeOf(productId) == null) {
            throw new IllegalArgumentException("Unknown product " + productId);
        }
        JSONObject json = new JSONObject();
        json.put("orderId", "GPA.0000-" + (client.held.size() + 1));
        json.put("packageName", client.e.getPackageName());
        json.put("productId", productId);
        json.put("purchaseTime", System.currentTimeMillis());
        json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
        json.put("purchaseToken", UUID.randomUUID().toString());
        json.put("acknowledged", false);
        client.held.add(json);
        Purchase purchase = new Purchase(json.toString());
        client.d.deliver(BillingResults.OK, Collections.singletonList(purchase));
        return purchase;
    }

    static String typeOf(String productId) {
        for (Object[] product : CATALOG) {
            if (product[0].equals(productId)) {
                return (String) product[1];
            }
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return a == CONNECTED;
    }

    /** Older name of isReady. */
    public boolean b() {
        return isReady();
    }

    /**
     * Marks the client connected and reports OK at once on the calling thread, where Play Billing
     * binds to the Play Store service and calls onBillingSetupFinished later.
     */
    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (!isReady()) {
            h = new BillingServiceConnection(listener);
            d.registered = true;
            a = CONNECTED;
            f.logEvent("connected");
        }
        listener.onBillingSetupFinished(BillingResults.OK);
    }

    @Override
    public void endConnection() {
        f.logEvent("endConnection");
        d.q();
        if (h != null) {
            synchronized (h.r) {
                h.t = null;
                h.s = true;
            }
        }
        if (h != null && g != null) {
            e.unbindService(h);
            h = null;
        }
        g = null;
        if (t != null) {
            t.shutdownNow();
            t = null;
        }
        a = CLOSED;
    }

    /** Asks the store to buy the first product; its answer goes to the updates listener. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result;
        if (!isReady()) {
            result = BillingResults.NOT_READY;
        } else {
            // The activity is never used and no purchase screen opens, where Play Billing starts
            // its purchase UI from that activity.
            ProductDetails product = params.e.get(0).a;
            Bundle answer = new BuyIntentTask(this, product.c, product.d_4).call();
            result = new BillingResult(q_2.b(answer, TAG), q_2.g(answer, TAG));
        }
        d(result);
        return result;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        if (!isReady()) {
            listener.onProductDetailsResponse(BillingResults.NOT_READY, found);
            return;
        }
        // Answers synchronously from CATALOG, priced in US dollars for every locale, where Play
        // Billing asks the Play service and calls back later with the store's prices.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        for (QueryProductDetailsParams.Product wanted : params.productList) {
            for (Object[] product : CATALOG) {
                if (product[0].equals(wanted.productId) && product[1].equals(wanted.productType)) {
                    found.add(details(wanted.productId, wanted.productType, format.format((Long) product[2] / 1_000_000d)));
                }
            }
        }
        listener.onProductDetailsResponse(BillingResults.OK, found);
    }

    private ProductDetails details(String productId, String productType, String price) {
        String offerToken = "offer:" + productId;
        if (ProductType.SUBS.equals(productType)) {
            ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases(
                    Collections.singletonList(new ProductDetails.PricingPhase(price)));
            return new ProductDetails(productId, productType, e.getPackageName(), "details:" + productId,
                    Collections.singletonList(new ProductDetails.SubscriptionOfferDetails(offerToken, phases)), null);
        }
        return new ProductDetails(productId, productType, e.getPackageName(), "details:" + productId,
                null, new ProductDetails.OneTimePurchaseOfferDetails(price, offerToken));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.a(BillingResults.NOT_READY, s2_2.s());
        } else if (TextUtils.isEmpty(params.productType)) {
            q_2.e(TAG, "Please provide a valid product type.");
            listener.a(BillingResults.INVALID_PRODUCT_TYPE, s2_2.s());
        } else if (executeAsync(new QueryPurchasesTask(this, params.productType, listener), 30000L,
                new QueryPurchasesTimeout(listener), c) == null) {
            listener.a(notReadyResult(), s2_2.s());
        }
    }

    /** The held purchases of one product type, each a fresh Purchase. */
    List<Purchase> heldPurchases(String productType) {
        ArrayList<Purchase> purchases = new ArrayList<>();
        for (JSONObject json : held) {
            if (productType.equals(typeOf(json.optString("productId")))) {
                try {
                    purchases.add(new Purchase(json.toString()));
                } catch (JSONException ex) {
                    q_2.f(TAG, "Got an exception trying to decode the purchase!", ex);
                }
            }
        }
        return s2_2.r(purchases);
    }

    /** Marks the held purchase with the token acknowledged. */
    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.d(BillingResults.NOT_READY);
            return;
        }
        if (TextUtils.isEmpty(params.purchaseToken)) {
            listener.d(new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token."));
            return;
        }
        // Acknowledges in memory and answers at once, where Play Billing sends the token to the
        // Play service and calls back later.
        for (JSONObject json : held) {
            if (params.purchaseToken.equals(json.optString("purchaseToken"))) {
                try {
                    json.put("acknowledged", true);
                } catch (JSONException ex) {
                    listener.d(BillingResults.INTERNAL_ERROR);
                    return;
                }
                listener.d(BillingResults.OK);
                return;
            }
        }
        listener.d(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."));
    }

    /**
     * Runs the task. The stand-in answers from memory, so the task is done when this returns and
     * the timeout check posted to handler finds nothing to do. Null when there is no handler.
     */
    public Future<?> executeAsync(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (handler == null) {
            return null;
        }
        FutureTask<?> future = new FutureTask<>(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
        }
        // Runs the task on the calling thread, where Play Billing runs it on a background
        // executor.
        future.run();
        return future;
    }

    /** Older name of executeAsync. */
    public Future<?> g(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        return executeAsync(task, timeoutMs, onTimeout, handler);
    }

    /** The handler executeAsync posts its timeout checks to. */
    public Handler getBackgroundExecutor() {
        return c;
    }

    /** Older name of getBackgroundExecutor. */
    public Handler c() {
        return c;
    }

    public BillingLogger getEventLogger() {
        return f;
    }

    /** The result when a call cannot be scheduled. */
    public BillingResult notReadyResult() {
        return a == DISCONNECTED || a == CLOSED ? BillingResults.NOT_READY : BillingResults.INTERNAL_ERROR;
    }

    /** Older name of notReadyResult. */
    public BillingResult e() {
        return notReadyResult();
    }

    /** Hands a flow's result, with no purchases, to the updates listener. */
    public void d(BillingResult result) {
        d.deliver(result, null);
    }

    /** Delivers purchase updates to the app's listener on the main looper while registered. */
    public static final class UpdatesReceiver {
        private final PurchasesUpdatedListener listener;
        private final Handler handler;
        boolean registered;

        UpdatesReceiver(PurchasesUpdatedListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        /** Stops delivering: the connection ended. */
        public void q() {
            registered = false;
        }

        void deliver(BillingResult result, List<Purchase> purchases) {
            handler.post(() -> {
                if (registered) {
                    listener.onPurchasesUpdated(result, purchases);
                }
            });
        }
    }
}
