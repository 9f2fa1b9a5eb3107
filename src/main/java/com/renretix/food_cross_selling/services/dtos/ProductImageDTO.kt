package com.renretix.food_cross_selling.services.dtos

import mm.b_2

/**
 * The Kotlin property imageUrls maps to the JSON key "urls", not its own name.
 */
data class ProductImageDTO(
    @b_2("isCustomized") val isCustomized: Boolean,
    @b_2("urls") val imageUrls: List<String>
)
