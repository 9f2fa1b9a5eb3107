package com.renretix.food_cart.businesslogic.entities

/**
 * One line of the food cart: id is the cart item's id in the cart, productId and sku the
 * product's. isUpdating marks a line whose quantity change has not been answered yet.
 */
data class CartItemData(
    val id: String,
    val productId: Long,
    val sku: String?,
    val name: String,
    val quantity: Int,
    val imageUrl: String?,
    val isUpdating: Boolean = false,
)
