package com.renretix.groceries_product_detail.businesslogic.usecases

import events.ProductEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are ProductEvent and drops everything else.
class EventFlowByTypeCollector<T>(private val downstream: FlowCollector<ProductEvent>) : FlowCollector<T> {
    /**
     * Null values and values of any other type are dropped silently, so downstream never sees a
     * null.
     */
    override suspend fun emit(value: T) {
        if (value is ProductEvent) {
            downstream.emit(value)
        }
    }
}
