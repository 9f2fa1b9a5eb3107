package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * All fields are nullable with null defaults, so any may be missing.
 */
data class FoodCategoryTag(
    @b_2("id")
    val id: Int? = null,
    @b_2("priority")
    val priority: Int? = null,
    @b_2("name")
    val name: String? = null
)
