/*
 * Builds exactly the same ProductClick action as ProductClickLambda for the captured item: the id
 * twice, then name, product id, label (or an empty string when null), and details.
 */
package com.renretix.food_cart.view.activities.compose

import model.CartItemData
import com.renretix.food_cart.businesslogic.entities.FoodCartAction

private class ProductDetailClickLambda(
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
