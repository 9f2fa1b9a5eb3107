package com.renretix.groceries_product_detail.services.dtos.response

import serialization.JsonKey

/**
 * Every amount defaults to 0.0, so an absent key reads as zero rather than failing; zero cannot be
 * told apart from missing.
 */
data class GroceriesBasketPrice(
    @JsonKey("total") val total: Double = 0.0,
    @JsonKey("totalCharges") val totalCharges: Double = 0.0,
    @JsonKey("totalDiscounts") val totalDiscounts: Double = 0.0,
    @JsonKey("totalTaxes") val totalTaxes: Double = 0.0
)
