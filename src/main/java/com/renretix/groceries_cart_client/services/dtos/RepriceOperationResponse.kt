package com.renretix.groceries_cart_client.services.dtos

import json.JsonName

/**
 * The JSON key is "baskets" but the Kotlin property is carts; renaming either breaks mapping.
 */
data class RepriceOperationResponse(
    @JsonName("baskets") val carts: List<CartRepriceResponse>
)
