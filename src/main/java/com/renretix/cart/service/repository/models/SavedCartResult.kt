package com.renretix.cart.service.repository.models

import json.JsonField

/**
 * Both parts default to null; a result may carry only the cart or only the modified items.
 */
data class SavedCartResult(
        @field:JsonField("cart")
        var cart: GetCartResult? = null,
        @field:JsonField("modifiedItems")
        var modifiedItems: List<CartItemsResult>? = null
)
