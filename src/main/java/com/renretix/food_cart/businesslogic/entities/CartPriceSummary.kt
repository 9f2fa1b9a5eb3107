package com.renretix.food_cart.businesslogic.entities

/**
 * The cart's price box; isUpdating marks a summary that a pending quantity change will replace.
 */
data class CartPriceSummary(
    val isUpdating: Boolean = false,
)
