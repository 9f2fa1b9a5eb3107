package com.renretix.food_cart.businesslogic.entities

/**
 * The cart's content state: empty, or valid with its subtotal and currency.
 */
sealed class CartStateModel {
    object Empty : CartStateModel()

    data class Valid(val amount: Double, val currency: String) : CartStateModel()
}
