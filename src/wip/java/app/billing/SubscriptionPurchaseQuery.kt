package app.billing

import androidx.emoji2.text.s
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

/**
 * Subscription counterpart of inAppPurchaseQuery. Only the type given to s.a differs.
 */
suspend fun subscriptionPurchaseQuery(billingHolder: s): List<Purchase> {

    return s.a(billingHolder, BillingClient.ProductType.SUBS)

}
