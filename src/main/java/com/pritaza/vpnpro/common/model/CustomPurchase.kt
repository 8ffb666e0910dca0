/*
 * Purchase record in which only the two acknowledgement flags can change after construction.
 */
package com.pritaza.vpnpro.common.model

data class CustomPurchase(
    val orderId: String?,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    var acknowledged: Boolean,
    var acknowledgedToServer: Boolean
)
