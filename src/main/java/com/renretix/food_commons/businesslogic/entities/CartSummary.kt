/*
 * Holds a cart's product count, currency and subtotal and total as immutable values.
 */
package com.renretix.food_commons.businesslogic.entities

data class CartSummary(
    val productsQuantity: Int,
    val currency: String,
    val subTotal: Double,
    val total: Double
)
