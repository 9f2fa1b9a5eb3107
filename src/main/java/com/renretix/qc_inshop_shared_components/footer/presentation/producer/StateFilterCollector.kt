/*
 * Forwards only CartState.Content values to the wrapped collector and drops every other state
 * without emitting.
 */
package com.renretix.qc_inshop_shared_components.footer.presentation.producer

import cartstate.CartState
import kotlinx.coroutines.flow.FlowCollector

class StateFilterCollector<T>(
    private val downstream: FlowCollector<CartState>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is CartState.Content) downstream.emit(value)
    }
}
