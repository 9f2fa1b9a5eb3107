package com.renretix.food_cross_selling.services.dtos

import mm.b_2

/**
 * Both percentage and amount are always present; type is a list, so one discount can carry several
 * kinds.
 */
data class DiscountDTO(
    @b_2("percentage") val percentage: Double,
    @b_2("amount") val amount: Double,
    @b_2("type") val type: List<String>,
    @b_2("isPlus") val isPlus: Boolean,
)
