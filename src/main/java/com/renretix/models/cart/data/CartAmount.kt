/*
 * Carries a cart's total and subtotal as Doubles, returned by getCartAmount.
 */
package com.renretix.models.cart.data

data class CartAmount(
    val total: Double,
    val subTotal: Double
)
