package com.renretix.groceries_cart_client.businesslogic.models

/**
 * A groceries cart as the device keeps it in memory between calls to the carts service, keyed by
 * vendor. The ttl is in seconds, as the service sends it.
 */
data class CachedCart(
    val vendorId: Long,
    val cartGuid: String,
    val vendorName: String = "",
    val ttl: Long? = null,
    val items: List<CachedCartItem>? = null
)

/**
 * One line of a cached cart: the cart's own item guid and the product it holds.
 */
data class CachedCartItem(
    val id: Long,
    val guid: String,
    val quantity: Float = 0f
)
