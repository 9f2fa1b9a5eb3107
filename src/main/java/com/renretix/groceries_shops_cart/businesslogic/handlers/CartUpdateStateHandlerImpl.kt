/*
 * Counts in-flight cart updates atomically and republishes Updating or Updated after each change.
 */
package com.renretix.groceries_shops_cart.businesslogic.handlers

import com.renretix.groceries_shops_cart.view.uimodels.CartUpdateState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CartUpdateStateHandlerImpl : CartUpdateStateHandler {

    private val cartUpdatesCounter: AtomicInteger = AtomicInteger(0)

    private val _cartUpdateStateFlow: MutableStateFlow<CartUpdateState> =
        MutableStateFlow(CartUpdateState.Updated)

    override val cartUpdateStateFlow: StateFlow<CartUpdateState>
        get() = _cartUpdateStateFlow

    private fun evaluateState(counter: Int) {
        // Any positive count means Updating; e.g. two increments give 2, one decrement leaves 1
        // (still Updating), the next gives 0 and Updated.
        _cartUpdateStateFlow.value = if (counter > 0) CartUpdateState.Updating else CartUpdateState.Updated
    }

    override fun incrementUpdatesInProgress() {
        evaluateState(cartUpdatesCounter.incrementAndGet())
    }

    override fun decrementUpdateInProgress() {
        // Calls at zero are ignored, so the count stays non-negative and the state is not
        // re-emitted.
        if (cartUpdatesCounter.get() > 0) {
            evaluateState(cartUpdatesCounter.decrementAndGet())
        }
    }
}
