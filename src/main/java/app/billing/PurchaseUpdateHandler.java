/*
 * Handles Play Billing callbacks for one BillingManager: product detail queries and purchase
 * updates. Detail loading runs in two steps, the kind-1 instance storing its results and then
 * querying the one-time products with a kind-2 instance that appends what it receives. Purchase
 * updates acknowledge each unacknowledged purchase, handing the result to a CallbackRouter of kind
 * 0, and report cancel or error through a BillingEvent.
 */
package app.billing;

import android.text.TextUtils;

import androidx.emoji2.text.BillingManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.pritaza.vpnpro.common.model.CustomPurchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.shape.TypedDelegate;
import app.registry.ScreenRegistry;
import events.BillingEvent;

public final class PurchaseUpdateHandler implements ProductDetailsResponseListener, PurchasesUpdatedListener {
    /**
     * 1 for the first detail query, any other value for the appending second step;
     * onPurchasesUpdated ignores it.
     */
    public final int kind;
    public final BillingManager owner;

    public PurchaseUpdateHandler(BillingManager sVar, int i) {
        this.kind = i;
        this.owner = sVar;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        BillingManager owner = this.owner;
        switch (this.kind) {
            case 1: {
                // Replaces the list, so repeating the first query drops earlier one-time results.
                owner.productDetailsList = productDetailsList;
                Objects.toString(productDetailsList);
                // Query the one-time products after the subscriptions
                Product.Builder productBuilder = new Product.Builder();
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = CollectionsKt.listOf(new String[]{"ultra", "remove_ads"}).iterator();
                while (iterator.hasNext()) {
                    // One builder is reused, its product id and type overwritten on each pass
                    // before a() builds the entry.
                    productBuilder.r = (String) iterator.next();
                    productBuilder.s = "inapp";
                    arrayList.add(productBuilder.a());
                }
                QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
                paramsBuilder.x(arrayList);
                QueryProductDetailsParams c_2Var = new QueryProductDetailsParams(paramsBuilder);
                owner.v.queryProductDetailsAsync(c_2Var, new PurchaseUpdateHandler(owner, 2));
                return;
            }
            default: {
                Collection current = (Collection) (List) owner.productDetailsList;
                // Builds a new list of current plus new details instead of appending in place, so
                // a reader holding the old reference keeps its contents.
                ArrayList merged = new ArrayList<>(current.size() + productDetailsList.size());
                merged.addAll(current);
                merged.addAll(productDetailsList);
                owner.productDetailsList = merged;
                Objects.toString(merged);
                return;
            }
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager owner = this.owner;
        int responseCode = billingResult.b;
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase.b() == 1) {
                    JSONObject jSONObject = purchase.c;
                    // A missing acknowledged field defaults to true, so such purchases are skipped
                    // as already acknowledged; an empty order id below is stored as null.
                    if (!jSONObject.optBoolean("acknowledged", true)) {
                        String optString = jSONObject.optString("orderId");
                        if (TextUtils.isEmpty(optString)) {
                            optString = null;
                        }
                        // The string form of a() is stripped of leading and trailing square
                        // brackets; for example [ultra] becomes ultra.
                        String productId = StringsKt.trim(purchase.a().toString(), '[', ']');
                        long optLong = jSONObject.optLong("purchaseTime");
                        int state = purchase.b();
                        String token = purchase.c();
                        boolean acknowledged = jSONObject.optBoolean("acknowledged", true);
                        // known records whether the custom purchase manager already marks this
                        // token acknowledged; it does not stop the acknowledge call.
                        boolean known = TypedDelegate.getCustomPurchaseManager().isAcknowledged(purchase.c());
                        CustomPurchase customPurchase = new CustomPurchase(optString, productId, optLong, state, token, acknowledged, known);
                        AcknowledgePurchaseParams paramsBuilder = new AcknowledgePurchaseParams();
                        String purchaseToken = customPurchase.getPurchaseToken();
                        paramsBuilder.purchaseToken = purchaseToken;
                        // A null token throws and ends the loop, so purchases later in the list
                        // are not acknowledged in this callback.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams ackParams = new AcknowledgePurchaseParams();
                        ackParams.purchaseToken = purchaseToken;
                        // CallbackRouter kind 0 receives the result in d(), which applies the
                        // purchase only on a zero code.
                        owner.v.acknowledgePurchase(ackParams, new CallbackRouter(owner, 0, customPurchase));
                    }
                }
            }
        } else {
            String str;
            // Code 1 is the billing library's user-cancel code; every other code, and a zero code
            // arriving with a null list, is reported as a generic error.
            if (responseCode == 1) {
                str = "canceled by user";
            } else {
                str = "error";
            }
            ScreenRegistry.post(owner, new BillingEvent(str, false));
        }
    }
}
