package com.renretix.groceries_cart_client.businesslogic.models

/**
 * A cart line to add or remove: the cart's vendor (cartId), the line's product (vendorId on a
 * removal, productId on an add) or its item guid (sku), the quantity and an add callback URL.
 */
data class CartItemRequest(
    val cartId: Long = 0L,
    val vendorId: Long? = null,
    val sku: String? = null,
    val productId: Long? = null,
    val quantity: Float? = null,
    val callback: String? = null,
)
