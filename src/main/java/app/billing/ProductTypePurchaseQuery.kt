/*
 * Queries the billing client for purchases of one product type and turns its callback into a
 * suspend result. A CompletableDeferred is wrapped in a PurchasesResultCallback. On the normal
 * path that callback goes to a background QueryPurchasesTask. If the client is not ready, the type
 * is empty or scheduling fails, the code logs an event and completes the callback itself. The
 * function then awaits the deferred, so it returns only after one of those paths completes it.
 */
package app.billing

import android.text.TextUtils
import androidx.emoji2.text.BillingManager
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingResults
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResultCallback
import com.android.billingclient.api.QueryPurchasesTask
import com.android.billingclient.api.QueryPurchasesTimeout
import com.google.android.gms.internal.play_billing.b_2
import com.google.android.gms.internal.play_billing.q_2
import com.google.android.gms.internal.play_billing.s2_2
import kotlinx.coroutines.CompletableDeferred
import app.util.ViewFinder

suspend fun ProductTypePurchaseQuery(billingHolder: BillingManager, purchaseType: String?): List<Purchase>? {
    // A null type throws before any event is logged or callback created.
    if (purchaseType == null) {
        throw IllegalArgumentException("Product type must be set")
    }
    val purchasesDeferred = CompletableDeferred<List<Purchase>?>()
    var billingClient: BillingClientImpl = (billingHolder.v as BillingClientImpl)
    var callback = PurchasesResultCallback(2, purchasesDeferred)
    // If the client is not ready, no query is tried: the NOT_READY result is logged and the
    // callback is completed at once.
    if (!(billingClient.isReady)) {
        var eventLogger =
            billingClient.eventLogger
        var event =
            ViewFinder.createEvent(
                2,
                9,
                (BillingResults.NOT_READY)
            )
        eventLogger.logEvent(event)
        s2_2.s
        callback.complete((b_2.v))
    } else if (!TextUtils.isEmpty(purchaseType)) {
        // When scheduling succeeds, completion is left to the task or to QueryPurchasesTimeout, which both hold the
        // same callback.
        val flag = billingClient.executeAsync(
            QueryPurchasesTask(
                billingClient,
                purchaseType,
                callback,
                3
            ),
            30000L, QueryPurchasesTimeout(
                billingClient,
                callback,
                13
            ), billingClient.getBackgroundExecutor()
        )
        // A null result means the query could not be scheduled
        if (flag == null) {
            val failureResult =
                billingClient.notReadyResult()
            val eventLogger2 =
                billingClient.eventLogger
            val event2 =
                ViewFinder.createEvent(25, 9, failureResult)
            eventLogger2.logEvent(event2)
            s2_2.s
            callback.complete((b_2.v))
        }
    } else {
        // Only an empty string reaches here, since null was rejected above; it logs
        // INVALID_PRODUCT_TYPE and completes without querying.
        q_2.e("BillingClient", "Please provide a valid product type.")
        val eventLogger3 =
            billingClient.eventLogger
        val event3 =
            ViewFinder.createEvent(50, 9, (BillingResults.INVALID_PRODUCT_TYPE))
        eventLogger3.logEvent(event3)
        s2_2.s
        callback.complete((b_2.v))
    }
    // Suspends until the callback completes the deferred. On the scheduled path that happens from
    // the background task or from the 30000 ms timeout.
    return purchasesDeferred.await()
}
