package com.renretix.pharma_product_detail.businesslogic.usecases

import componentevents.ComponentEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only ComponentEvent values to the wrapped collector
class ComponentEventCollector<T>(
    private val unsafeFlow: FlowCollector<ComponentEvent>,
) : FlowCollector<T> {
    /**
     * Values of other types are dropped silently, so the downstream collector sees only
     * ComponentEvent.
     */
    override suspend fun emit(value: T) {
        if (value is ComponentEvent) {
            unsafeFlow.emit(value)
        }
    }
}
