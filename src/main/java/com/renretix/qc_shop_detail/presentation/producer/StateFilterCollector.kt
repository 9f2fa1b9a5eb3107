/*
 * StateFilterFlow collects its upstream through this wrapper, so each value reaches the downstream
 * collector only if it is a Success.
 */
package com.renretix.qc_shop_detail.presentation.producer

import kotlinx.coroutines.flow.FlowCollector
import octa.OctaComponentResponse

/**
 * Flow collector that forwards only successful responses.
 */
internal class StateFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, so the check runs at runtime and other values are dropped silently.
        if (value is OctaComponentResponse.Success) {
            downstream.emit(value)
        }
    }
}
