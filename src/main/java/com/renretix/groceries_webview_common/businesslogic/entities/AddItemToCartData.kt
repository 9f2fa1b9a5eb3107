package com.renretix.groceries_webview_common.businesslogic.entities

/**
 * The web page's CART_ADD_ITEM message: the product to add (its id) and how many. Read by Gson from the
 * message's "data" object, so the names are its keys.
 */
data class AddItemToCartData(
    val product: Long = 0L,
    val quantity: Int = 0
)
