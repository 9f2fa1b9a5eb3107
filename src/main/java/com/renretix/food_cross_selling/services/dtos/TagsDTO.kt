package com.renretix.food_cross_selling.services.dtos

import mm.b_2

/**
 * hasOptions is the only nullable flag, so code must treat null apart from false.
 */
data class TagsDTO(
    @b_2("foodCategories") val foodCategories: List<String>,
    @b_2("requiresAgeCheck") val requiresAgeCheck: Boolean,
    @b_2("isMostOrdered") val isMostOrdered: Boolean,
    @b_2("isRecommended") val isRecommended: Boolean,
    @b_2("isFavourite") val isFavourite: Boolean,
    @b_2("hasOptions") val hasOptions: Boolean?
)
