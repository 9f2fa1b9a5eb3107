/*
 * Compares the first cart emitted by the cart flow with the current shop's item limit. When the
 * summed product quantities exceed that limit, it shows a snack bar message. Otherwise it resets
 * the navigation state to Unchanged.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import hh.IntegerUtils
import kotlinx.coroutines.flow.first
import v11.UiState
import v11.ViewStateEvent

@Suppress("TooGenericExceptionCaught")
internal class VerifyMaxItemsPerShopCoroutine(
    private val model: FoodCartViewModel
) {
    suspend fun run() {
        val currentShop = model.foodCartUseCases.getCurrentShopUseCase().getCurrentShop()
        // first() suspends until the cart flow emits, and only that one value is checked.
        val cartEvent = model.foodCartEventFlow.cartFlow().first()
        val maxItems = IntegerUtils.orZero(currentShop.maxItemsPerShop)
        val productItems = cartEvent.products?.sumOf {
            it.quantity ?: 0 // a missing quantity counts as zero
        } ?: 0
        // A limit of zero, including a null limit, disables the check. With a limit of 10, 11
        // items show the message, while 10 items do not.
        if (maxItems in 1..<productItems) {
            model.snackBarStateMutable.value = UiState(
                12,
                true,
                model.stringProvider.maxItemsMessage(maxItems),
                null
            )
        } else {
            model.navStateMutable.value = ViewStateEvent.Unchanged
        }
    }
}
