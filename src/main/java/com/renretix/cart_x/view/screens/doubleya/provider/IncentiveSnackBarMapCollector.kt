/*
 * Wrapped around each collector by IncentiveSnackBarMapFlow, after filtering.
 */
package com.renretix.cart_x.view.screens.doubleya.provider

import com.renretix.models.cart.event.CartEvent
import events.IncentiveInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each received incentive event to its [IncentiveInfo].
 */
class IncentiveSnackBarMapCollector<T>(
    private val downstream: FlowCollector<IncentiveInfo>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Relies on the upstream filter; any other value makes this cast throw.
        downstream.emit((value as CartEvent.Incentive).info)
    }
}
