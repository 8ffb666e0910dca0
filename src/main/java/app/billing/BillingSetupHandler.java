/*
 * Reacts to a billing setup result: only when it succeeds, it launches purchaseSync as a coroutine
 * on holder.t, asks holder.v for the details of two subscription products, and sets holder.r to
 * true. Both requests are started without waiting for either to finish.
 */
package app.billing;

import androidx.emoji2.text.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Once billing is set up, starts the purchase sync and queries the
 * subscription products, then marks the holder as connected.
 */
public final class BillingSetupHandler {

    public final BillingManager holder;

    public BillingSetupHandler(BillingManager holder) {
        this.holder = holder;
    }

    public final void onBillingResult(BillingResult billingResult) {
        // A b field of 0 is the Play Billing OK response code; for any other code the method
        // returns without touching holder.
        if (billingResult.b == 0) {

            // First query: purchases sync
            BuildersKt.launch(holder.t, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, completion) -> PurchaseSyncKt.purchaseSync(holder, scope, completion));
            ArrayList list = new ArrayList<>();

            String[] ids = {"ultra_monthly", "ultra_yearly"};
            List listIds = CollectionsKt.listOf(ids);

            String productType = "subs";
            // then the product list
            Product.Builder productBuilder = new Product.Builder();
            // The one builder is reused, and each pass overwrites both fields before a() is
            // called. The list gets one entry per id: two here, ultra_monthly then ultra_yearly.
            for (Object productId : listIds) {
                productBuilder.r = (String) productId;
                productBuilder.s = productType;
                list.add(productBuilder.a());
            }


            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();

            paramsBuilder.x(list);


            QueryProductDetailsParams queryProductsParams = new QueryProductDetailsParams(paramsBuilder);

            // The product details arrive later at a PurchaseUpdateHandler built with holder and
            // kind 1.
            holder.v.queryProductDetailsAsync(queryProductsParams,
                    new PurchaseUpdateHandler(holder, 1));


            // This is set once both requests are dispatched, not once they complete.
            holder.r = true;
        }
        // non-OK results are ignored
    }

}
