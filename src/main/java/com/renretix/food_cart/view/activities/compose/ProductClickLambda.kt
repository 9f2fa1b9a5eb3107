/*
 * Click handler that reports a ProductClick action for the captured cart item. It passes the
 * item's id in both of the first two places, then its name and product id, its label (or an empty
 * string when null), and its details.
 */
package com.renretix.food_cart.view.activities.compose

import model.CartItemData
import com.renretix.food_cart.businesslogic.entities.FoodCartAction

private class ProductClickLambda(
    private val onAction: (FoodCartAction) -> Unit,
    private val item: CartItemData
) : () -> Unit {
    override fun invoke() {
        onAction(
            FoodCartAction.ProductClick(
                item.id,
                item.id,
                item.name,
                item.productId,
                item.label ?: "",
                item.details
            )
        )
    }
}
