package com.renretix.food_cart.businesslogic.entities

/**
 * The cart's shop and totals summary: the cart's guid, the shop's name and partner, its business
 * type, whether the cart is a Plus one, and the fees charged on it.
 */
data class CartSummary(
    val guid: String?,
    val name: String?,
    val partnerId: Long?,
    val businessType: String,
    val isPlus: Boolean,
    val fees: List<CartFee>,
)
