package com.renretix.food_cross_selling.services.dtos

import mm.b_2

/**
 * finalPrice is a var, the only mutable field here; originalPrice and discount may be absent.
 */
data class PriceDTO(
    @b_2("finalPrice") var finalPrice: Double,
    @b_2("originalPrice") val originalPrice: Double?,
    @b_2("currency") val currency: String,
    @b_2("currencyMask") val currencyMask: String,
    @b_2("discount") val discount: DiscountDTO?
)
