package com.renretix.groceries_cart_client.services.dtos

import json.JsonName

/**
 * All three fields are required and non-null, so a response lacking any of them cannot be mapped.
 */
data class PricingResult(
    @JsonName("price") val price: Double,
    @JsonName("oldPrice") val oldPrice: Double,
    @JsonName("strike") val strike: Boolean
)
