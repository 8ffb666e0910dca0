/*
 * Suspends until the billing client returns in-app purchases, by calling ProductTypePurchaseQuery
 * with the INAPP product type.
 */
package app.billing

import androidx.emoji2.text.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

suspend fun inAppPurchaseQuery(billingHolder: BillingManager): List<Purchase> {

    return ProductTypePurchaseQuery(billingHolder, BillingClient.ProductType.INAPP)!!

}
