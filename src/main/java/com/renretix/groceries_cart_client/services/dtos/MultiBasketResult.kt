package com.renretix.groceries_cart_client.services.dtos

import json.JsonName

/**
 * Every field is nullable with a default, so a response missing any key still builds; items is
 * keyed by string.
 */
data class MultiBasketResult(
    @JsonName("userId") val userId: String? = "",
    @JsonName("partnerId") val partnerId: Int? = 0,
    @JsonName("basketId") val basketId: String? = "",
    @JsonName("totalPrice") val totalPrice: Double? = 0.0,
    @JsonName("itemsQuantity") val itemsQuantity: Int? = 0,
    @JsonName("countryId") val countryId: Int? = 0,
    @JsonName("items") val items: Map<String, MultiBasketItemResult>? = emptyMap()
)
