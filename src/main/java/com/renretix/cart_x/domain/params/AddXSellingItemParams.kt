package com.renretix.cart_x.domain.params

/**
 * A cross-selling product added to the basket [basketId]; [endpoint], when the component gives one,
 * is where the add is sent instead of the cart's own address.
 */
data class AddXSellingItemParams(
    val quantity: Float,
    val vendorId: Long,
    val productId: String,
    val basketId: String,
    val occasion: String,
    val businessType: String,
    val nextFlow: String? = null,
    val endpoint: String? = null,
)
