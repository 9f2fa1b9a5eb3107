package com.renretix.groceries_cart_client.services.dtos.body

import json.JsonName

/**
 * Unlike AddItemRequestBody, this carries no cartGuid and no extras field.
 */
data class UpdateItemRequestBody(
    @JsonName("productId") var productId: String,
    @JsonName("quantity") var quantity: Float,
    @JsonName("unit") var unit: String?,
    @JsonName("notes") var notes: String?
)
