package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Only hasOptions is nullable; null means the key was absent, which is distinct from false.
 */
data class FoodMenuTag(
    @b_2("foodCategories")
    val foodCategories: List<String>,
    @b_2("requiresAgeCheck")
    val requiresAgeCheck: Boolean,
    @b_2("isMostOrdered")
    val isMostOrdered: Boolean,
    @b_2("isRecommended")
    val isRecommended: Boolean,
    @b_2("isFavourite")
    val isFavourite: Boolean,
    @b_2("hasOptions")
    val hasOptions: Boolean?
)
