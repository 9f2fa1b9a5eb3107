package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Only rating and maxQuantity may be null; every other field is expected.
 */
data class FoodCrossSellingProductResult(
    @b_2("id")
    val id: String,
    @b_2("legacyId")
    val legacyId: Long,
    @b_2("name")
    val name: String,
    @b_2("description")
    val description: String,
    @b_2("images")
    val images: ProductImage,
    @b_2("rating")
    val rating: Int?,
    @b_2("maxQuantity")
    val maxQuantity: Int?,
    @b_2("tags")
    val tags: FoodMenuTag,
    @b_2("price")
    val price: PriceResult
)
