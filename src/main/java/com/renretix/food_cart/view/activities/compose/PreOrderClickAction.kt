/*
 * Handles a pre-order click using the cart's pre-order state. When that state is set, it launches
 * listState.f(0, 0) in the given scope, then either calls onPreOrderClick if the state is
 * Available or sets the tooltip flag to true.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import cart.CartInformation
import cart.PreOrderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreOrderClickAction(
    private val cartInformation: CartInformation,
    private val coroutineScope: CoroutineScope,
    private val onPreOrderClick: () -> Unit,
    private val showPreOrderToolTip: MutableState<Boolean>,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        // A null pre-order state makes the click do nothing at all.
        if (cartInformation.preOrderState != null) {
            // Scroll back to the first item before handling the pre-order.
            coroutineScope.launch {
                listState.f(0, 0)
            }
            // launch does not wait for the coroutine, so this branch runs before f has finished.
            if (cartInformation.preOrderState is PreOrderState.Available) {
                onPreOrderClick()
            } else {
                // Any state other than Available only raises the tooltip flag and never calls
                // onPreOrderClick.
                showPreOrderToolTip.value = true
            }
        }
    }
}
