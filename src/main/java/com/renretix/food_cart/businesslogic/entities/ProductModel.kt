package com.renretix.food_cart.businesslogic.entities

/**
 * A product offered from the cart (a suggested product to add).
 */
data class ProductModel(
    val id: Long,
    val name: String,
)
