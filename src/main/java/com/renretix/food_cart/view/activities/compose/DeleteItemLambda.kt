/*
 * Deletes a cart item by reporting a Delete action for it, then setting the shared wasDeleted
 * state to true so composables reading that state recompose.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.runtime.MutableState
import model.CartItemData
import com.renretix.food_cart.businesslogic.entities.FoodCartAction

private class DeleteItemLambda(
    private val onAction: (FoodCartAction) -> Unit,
    private val item: CartItemData,
    private val wasDeleted: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onAction(FoodCartAction.Delete(item))
        wasDeleted.value = true
    }
}
