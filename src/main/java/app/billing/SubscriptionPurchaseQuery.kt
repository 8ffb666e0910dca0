/*
 * Suspends until the billing client returns subscription purchases, by calling
 * ProductTypePurchaseQuery with the SUBS product type.
 */
package app.billing

import androidx.emoji2.text.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

suspend fun subscriptionPurchaseQuery(billingHolder: BillingManager): List<Purchase> {

    return ProductTypePurchaseQuery(billingHolder, BillingClient.ProductType.SUBS)!!

}
