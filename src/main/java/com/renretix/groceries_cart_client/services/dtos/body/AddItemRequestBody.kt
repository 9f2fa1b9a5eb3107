package com.renretix.groceries_cart_client.services.dtos.body

import json.JsonName

/**
 * Quantity is a Float so fractional amounts can be sent with a unit; extras defaults to null.
 */
data class AddItemRequestBody(
    @JsonName("cartGuid") var cartGuid: String,
    @JsonName("productId") var productId: String,
    @JsonName("quantity") var quantity: Float,
    @JsonName("unit") var unit: String?,
    @JsonName("notes") var notes: String?,
    @JsonName("extras") var extras: Map<String, String>? = null
)
