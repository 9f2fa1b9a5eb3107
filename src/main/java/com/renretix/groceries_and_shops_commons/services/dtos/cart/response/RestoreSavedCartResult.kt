/*
 * Holds the Gson-mapped reply to restoring a saved cart: the restored cart and the items the
 * restore modified, both nullable.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.response

import com.google.gson.annotations.SerializedName
import com.renretix.groceries_and_shops_commons.services.dtos.cart.CartItem

data class RestoreSavedCartResult(
    @SerializedName("cart")
    var cart: CartResult? = null,
    @SerializedName("modifiedItems")
    var modifiedItems: List<CartItem>? = null
)
