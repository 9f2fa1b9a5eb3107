package com.renretix.groceries_webview_common.businesslogic.entities

/**
 * The web page's CART_UPDATE_ITEM message: the cart line (its guid) and its new quantity. Read by
 * Gson from the message's "data" object, so the names are its keys.
 */
data class UpdateItemInCartData(
    val guid: String = "",
    val quantity: Int = 0
)
