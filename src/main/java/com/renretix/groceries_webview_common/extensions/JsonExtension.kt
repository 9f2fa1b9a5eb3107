/*
 * Serialises a CartResult to a JSON string using a fresh default Gson on each call.
 */
package com.renretix.groceries_webview_common.extensions

import com.google.gson.Gson
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult

fun CartResult.toJson(): String {
    val gson = Gson()
    return gson.toJson(this)
}
