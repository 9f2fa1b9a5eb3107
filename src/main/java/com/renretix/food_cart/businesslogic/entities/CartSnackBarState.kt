package com.renretix.food_cart.businesslogic.entities

/**
 * The cart's snack bar: shown while isActive, with an optional title and message.
 */
data class CartSnackBarState(
    val isActive: Boolean,
    val message: String? = null,
    val title: String? = null,
    val type: SnackBarType? = null,
)
