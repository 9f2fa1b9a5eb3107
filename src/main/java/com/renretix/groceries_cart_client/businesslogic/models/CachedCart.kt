package com.renretix.groceries_cart_client.businesslogic.models

import cartmodels.CartItemOption

/**
 * A groceries cart as the device keeps it in memory between calls to the carts service, keyed by
 * vendor. The ttl is in seconds, as the service sends it. After an add, [optionsByItem] holds the
 * events the cart's answer asks to send, by trigger.
 */
data class CachedCart(
    val vendorId: Long,
    val cartGuid: String,
    val vendorName: String = "",
    val ttl: Long? = null,
    val items: List<CachedCartItem>? = null,
    val optionsByItem: Map<String, List<CartItemOption>>? = null
)

/**
 * One line of a cached cart: the cart's own item guid, the product it holds and its price.
 */
data class CachedCartItem(
    val id: Long,
    val guid: String,
    val quantity: Float = 0f,
    val price: Float? = null
)
