/*
 * Contract for counting cart updates in progress, whose combined state observers read from a
 * StateFlow.
 */
package com.renretix.food_cart.businesslogic.handlers

import com.renretix.food_cart.businesslogic.entities.CartFoodUpdateState
import kotlinx.coroutines.flow.StateFlow

interface CartUpdateStateHandler {

    val cartUpdateStateFlow: StateFlow<CartFoodUpdateState>
    fun incrementUpdatesInProgress()
    fun decrementUpdateInProgress()
}
