/*
 * Result of saving a cart: the cart and its modified items, both defaulting to null.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class SavedCartResult(
        @field:SerializedName("cart")
        var cart: GetCartResult? = null,
        @field:SerializedName("modifiedItems")
        var modifiedItems: List<CartItemsResult>? = null
)
