/*
 * Turns a cross-selling checkbox toggle into a CrossSellingChanged interaction that names the
 * product and whether it was added.
 */
package com.renretix.food_cart.view.activities.compose

import interaction.FoodCartInteraction
import model.CartItemData

private class CrossSellingCheckedLambda(
    private val interaction: (FoodCartInteraction) -> Unit,
    private val item: CartItemData,
    private val index: Int
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The captured zero-based position is reported one-based, so the item at index 0 is sent
        // as index 1.
        interaction(
            FoodCartInteraction.CrossSellingChanged(
                index = index + 1,
                productId = item.productId,
                added = checked,
            )
        )
    }
}
