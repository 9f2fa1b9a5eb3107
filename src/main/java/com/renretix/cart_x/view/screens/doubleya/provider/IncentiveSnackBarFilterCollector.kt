/*
 * IncentiveSnackBarFilterFlow wraps each collector in this stage, so filtering runs as upstream
 * values arrive.
 */
package com.renretix.cart_x.view.screens.doubleya.provider

import com.renretix.models.cart.event.CartEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [CartEvent.Incentive] events it receives.
 */
class IncentiveSnackBarFilterCollector<T>(
    private val downstream: FlowCollector<CartEvent.Incentive>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Other values, null included, are dropped without error.
        if (value is CartEvent.Incentive) {
            downstream.emit(value)
        }
    }
}
