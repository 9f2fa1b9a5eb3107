package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * discount and originalPrice may be null, while finalPrice is required and mutable after parsing.
 */
data class PriceResult (
    @b_2("finalPrice")
    var finalPrice: Double,

    @b_2("originalPrice")
    val originalPrice: Double?,

    @b_2("currency")
    val currency: String,

    @b_2("currencyMask")
    val currencyMask: String,

    @b_2("discount")
    val discount: DiscountResult?  // NULLABLE!
)
