package com.renretix.cart_x.view.screens.doubleya.provider

import com.renretix.models.cart.event.CartEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import snackbar.SnackBarEvent

/**
 * Maps [CartEvent.Warning] and [CartEvent.OperationError] events to a [SnackBarEvent];
 * other events are dropped.
 */
class SnackBarEventMapNotNullFlow(
    private val upstream: Flow<CartEvent>,
) : Flow<SnackBarEvent> {

    /**
     * Cold: each collect re-collects upstream; Warning becomes a warning snackbar, OperationError
     * a fixed error message.
     */
    override suspend fun collect(collector: FlowCollector<SnackBarEvent>) {
        upstream.collect(SnackBarEventMapNotNullCollector(collector))
    }
}
