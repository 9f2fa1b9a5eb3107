/*
 * Zero-argument callback that reports a Select action, for the cart item captured at construction,
 * to the action handler.
 */
package com.renretix.food_cart.view.activities.compose

import model.CartItemData
import com.renretix.food_cart.businesslogic.entities.FoodCartAction

private class SelectItemLambda(
    private val onAction: (FoodCartAction) -> Unit,
    private val item: CartItemData
) : () -> Unit {
    override fun invoke() = onAction(FoodCartAction.Select(item))
}
