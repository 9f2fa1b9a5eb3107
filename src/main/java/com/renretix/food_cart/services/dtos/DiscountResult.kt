package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Type is a list, so one discount may carry several type values.
 */
data class DiscountResult(
    @b_2("percentage")
    val percentage: Double,
    @b_2("amount")
    val amount: Double,
    @b_2("type")
    val type: List<String>,
    @b_2("isPlus")
    val isPlus: Boolean,
)
