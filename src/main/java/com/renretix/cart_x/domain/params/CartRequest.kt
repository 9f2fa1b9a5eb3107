package com.renretix.cart_x.domain.params

/** The cart [cartId] of the shop [vendorId] that the cart client refreshes after a change. */
data class CartRequest(
    val cartId: String,
    val vendorId: Long,
    val occasion: String,
)
