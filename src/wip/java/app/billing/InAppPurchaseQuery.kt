package app.billing

import androidx.emoji2.text.s
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

/**
 * In-app counterpart of subscriptionPurchaseQuery. Both delegate to s.a.
 */
suspend fun inAppPurchaseQuery(billingHolder: s): List<Purchase> {

    return s.a(billingHolder, BillingClient.ProductType.INAPP)

}
