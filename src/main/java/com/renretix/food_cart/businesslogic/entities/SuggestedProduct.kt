package com.renretix.food_cart.businesslogic.entities

/**
 * A product that the cart suggests adding with one click, with the menu category it comes from;
 * product is null when the suggestion carries none.
 */
data class SuggestedProduct(
    val product: ProductModel?,
    val categoryId: Long,
)
