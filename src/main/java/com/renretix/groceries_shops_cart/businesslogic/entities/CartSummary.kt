/*
 * Holds cart totals: product count, currency, subtotal and total amounts.
 */
package com.renretix.groceries_shops_cart.businesslogic.entities

data class CartSummary(
    val productsQuantity: Int,
    val currency: String,
    val subTotal: Double,
    val total: Double
)
