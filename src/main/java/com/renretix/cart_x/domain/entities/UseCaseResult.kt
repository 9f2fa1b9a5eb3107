package com.renretix.cart_x.domain.entities

/**
 * The outcome of a cart change (quantity, notes, cutlery, occasion, pre-order, replacement,
 * cross-selling): [Completed] once the new cart is stored, [Failed] when the call gave none.
 */
sealed class UseCaseResult {
    object Completed : UseCaseResult()

    object Failed : UseCaseResult()
}
