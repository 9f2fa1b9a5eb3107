/*
 * Tracks how many cart updates are running with an atomic counter. It publishes Updating while the
 * count is above zero and Updated otherwise, starting from Updated.
 */
package com.renretix.food_cart.businesslogic.handlers

import com.renretix.food_cart.businesslogic.entities.CartFoodUpdateState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CartUpdateStateHandlerImpl: CartUpdateStateHandler {
    private val cartUpdatesCounter = AtomicInteger(0)

    private val _cartUpdateStateFlow: MutableStateFlow<CartFoodUpdateState> =
        MutableStateFlow(CartFoodUpdateState.Updated)

    override val cartUpdateStateFlow: StateFlow<CartFoodUpdateState> = _cartUpdateStateFlow

    override fun incrementUpdatesInProgress() {
        evaluateState(cartUpdatesCounter.incrementAndGet())
    }

    override fun decrementUpdateInProgress() {
        // The guard keeps the counter from going below zero, so an extra decrement at zero leaves
        // the state unchanged.
        if (cartUpdatesCounter.get() > 0) {
            evaluateState(cartUpdatesCounter.decrementAndGet())
        }
    }

    /**
     * Example: a count of 2 drops to 1 on one decrement and stays Updating; the next decrement
     * gives 0 and switches to Updated.
     */
    private fun evaluateState(value: Int) {
        if (value > 0) {
            _cartUpdateStateFlow.value = CartFoodUpdateState.Updating
        } else {
            _cartUpdateStateFlow.value = CartFoodUpdateState.Updated
        }
    }
}
