/*
 * Refreshes the locally stored purchase list from the billing client and acknowledges purchased
 * items that are not yet acknowledged. In-app and subscription purchases are fetched one after the
 * other and converted to CustomPurchase records. These are stored on the purchase manager and then
 * saved as JSON under KEY_PURCHASES. The no-purchases and ultra flags are set from that list
 * before acknowledgement requests go out. Each successful acknowledgement is recorded through the
 * manager in a coroutine on the given scope.
 */
package app.billing

import android.text.TextUtils
import androidx.emoji2.text.BillingManager
import app.shape.TypedDelegate
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.pritaza.vpnpro.common.model.CustomPurchase
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.util.ViewFinder

suspend fun purchaseSync(billingHolder: BillingManager, scope: CoroutineScope) {

    val inAppPurchases_ =
        scope.async { app.billing.inAppPurchaseQuery(billingHolder) }.await()

    val subsPurchases_ =
        scope.async { app.billing.subscriptionPurchaseQuery(billingHolder) }.await()

    val customPurchases = mutableListOf<CustomPurchase>()
    inAppPurchases_.forEach {
        // An empty orderId becomes null. Brackets are trimmed from the product's string form, so
        // "[ultra]" becomes "ultra", while "[ultra, x]" becomes "ultra, x" and matches no entry in
        // productIds. A missing acknowledged field counts as true, so such purchases are never
        // acknowledged below.
        customPurchases.add(
            CustomPurchase(
                orderId = it.c.optString("orderId").takeUnless { TextUtils.isEmpty(it) }, productId = it.a().toString().trim('[', ']'), purchaseTime = it.c.optLong("purchaseTime"),
                purchaseState = it.b(), purchaseToken = it.purchaseToken, acknowledged = it.c.optBoolean("acknowledged", true), acknowledgedToServer = TypedDelegate.getCustomPurchaseManager().isAcknowledged(it.purchaseToken)
            )
        )
    }

    subsPurchases_.forEach {
        customPurchases.add(
            CustomPurchase(
                orderId = it.c.optString("orderId").takeUnless { TextUtils.isEmpty(it) }, productId = it.a().toString().trim('[', ']'), purchaseTime = it.c.optLong("purchaseTime"),
                purchaseState = it.b(), purchaseToken = it.purchaseToken, acknowledged = it.c.optBoolean("acknowledged", true), acknowledgedToServer = TypedDelegate.getCustomPurchaseManager().isAcknowledged(it.purchaseToken)
            )
        )
    }
    // The manager's list is set first, so the JSON saved next serializes this new list.
    TypedDelegate.getCustomPurchaseManager().customPurchases = customPurchases
    ViewFinder.putString("KEY_PURCHASES", Gson().toJson(TypedDelegate.getCustomPurchaseManager().customPurchases))

    val productIds = listOf(
        "ultra_monthly",
        "ultra_yearly",
        "ultra"
    )

    // Purchases in every state count here, not only PURCHASED ones.
    ViewFinder.setNoPurchases(customPurchases.isEmpty())

    var hasUltra = false
    // Stops at the first PURCHASED entry whose product id is one of the three ultra ids.
    for (purchase in customPurchases) {
        if (purchase.productId in productIds && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            hasUltra = true
            break
        }
    }

    ViewFinder.setHasUltra(hasUltra)

    for (purchase in customPurchases) {
        if (!purchase.acknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val purchaseToken = purchase.purchaseToken
            val ackBuilder_ = AcknowledgePurchaseParams()
            ackBuilder_.purchaseToken = purchaseToken
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val ackPurchaseParams_ = AcknowledgePurchaseParams()
            ackPurchaseParams_.purchaseToken = purchaseToken
            billingHolder.v.acknowledgePurchase(
                ackPurchaseParams_
            ) { billingResult ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // Recording runs in a new coroutine on scope because the acknowledgement
                    // callback is not a suspend context; responses other than OK are not recorded.
                    scope.launch {
                        TypedDelegate.getCustomPurchaseManager().insertPurchase(
                            purchase.purchaseToken,
                            billingResult
                        )
                    }
                }
            }
        }
    }


}
