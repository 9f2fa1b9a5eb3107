/*
 * Publishes a product-edit navigation event built from the tapped item's action data, the current
 * shop and cart ids, and whether the joker is active for that shop.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import kotlinx.coroutines.CoroutineScope
import models.ProductNavigation
import models.ViewStateEvent

/**
 * Coroutine body that emits the navigation state when editing a product configuration.
 */
internal class EditProductNavigationAction(
    private val model: FoodCartViewModel,
    private val action: ProductNavigation.Action,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no current cart value, no event is emitted because the cart id is required.
        val cartInformation = model.cartInformation.value ?: return
        model.navStateMutable.value = ViewStateEvent.Content(
            action.itemId,
            action.productName,
            action.productId,
            action.notes,
            action.quantity,
            model.shopId,
            cartInformation.id.toString(),
            model.foodCartUseCases.jokerInformation.isJokerActive(model.shopId),
            action.selectedOptions,
        )
    }
}
