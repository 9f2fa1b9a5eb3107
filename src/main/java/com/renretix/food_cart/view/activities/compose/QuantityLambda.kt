/*
 * Quantity callback that forwards a QuantityChange action for the captured item only when the new
 * quantity is within its maxQuantity.
 */
package com.renretix.food_cart.view.activities.compose

import model.CartItemData
import com.renretix.food_cart.businesslogic.entities.FoodCartAction

private class QuantityLambda(
    private val item: CartItemData,
    private val onAction: (FoodCartAction) -> Unit
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        // A value equal to the limit passes. With maxQuantity 5, a 5 is sent and a 6 is dropped
        // without any action. No lower bound is checked.
        if (quantity <= item.maxQuantity) {
            onAction(FoodCartAction.QuantityChange(quantity, item))
        }
    }
}
