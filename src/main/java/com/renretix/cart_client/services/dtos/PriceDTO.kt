package com.renretix.cart_client.services.dtos

import json.JsonName

/**
 * Every field is nullable, including both prices, so readers must handle a price with no amounts,
 * currency or discount list.
 */
data class PriceDTO(
    @JsonName("currency")
    val currency: String?,
    @JsonName("currencyMask")
    val currencyMask: String?,
    @JsonName("discounts")
    val discounts: List<DiscountDTO>?,
    @JsonName("finalPrice")
    val finalPrice: Double?,
    @JsonName("originalPrice")
    val originalPrice: Double?,
    @JsonName("totalDiscountPercentage")
    val totalDiscountPercentage: Double?
)
