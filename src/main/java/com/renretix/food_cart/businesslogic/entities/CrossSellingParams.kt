package com.renretix.food_cart.businesslogic.entities

/**
 * What the cart's cross-selling section is loaded for: the shop (vendor) and its partner, the
 * shop's name and currency, and whether the shop's joker offer is active.
 */
data class CrossSellingParams(
    val vendorId: Long,
    val partnerId: Long,
    val name: String,
    val currency: String,
    val isJokerActive: Boolean,
)
