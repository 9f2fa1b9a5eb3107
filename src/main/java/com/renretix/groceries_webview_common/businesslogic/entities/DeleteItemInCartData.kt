package com.renretix.groceries_webview_common.businesslogic.entities

/**
 * The web page's CART_REMOVE_ITEM message: the guids of the cart lines to remove. Read by Gson from
 * the message's "data" object, so the name is its key.
 */
data class DeleteItemInCartData(
    val guids: List<String> = emptyList()
)
