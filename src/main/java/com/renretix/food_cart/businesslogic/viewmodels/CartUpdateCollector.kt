package com.renretix.food_cart.businesslogic.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine body that collects the latest food-cart events and delegates to [CartUpdateHandler].
 */
internal class CartUpdateCollector(
    private val model: FoodCartViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val handler = CartUpdateHandler(model)
        // collectLatest cancels a running handler when a newer event arrives, so only the latest
        // cart state finishes processing.
        model.foodCartEventFlow.collectLatest { handler(it) }
    }
}
