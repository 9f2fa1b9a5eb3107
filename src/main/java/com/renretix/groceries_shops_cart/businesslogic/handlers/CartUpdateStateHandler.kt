/*
 * Contract for counting cart updates in flight and exposing the resulting Updating or Updated
 * state as a flow.
 */
package com.renretix.groceries_shops_cart.businesslogic.handlers

import com.renretix.groceries_shops_cart.view.uimodels.CartUpdateState
import kotlinx.coroutines.flow.StateFlow

interface CartUpdateStateHandler {

    val cartUpdateStateFlow: StateFlow<CartUpdateState>

    fun incrementUpdatesInProgress()

    fun decrementUpdateInProgress()
}
