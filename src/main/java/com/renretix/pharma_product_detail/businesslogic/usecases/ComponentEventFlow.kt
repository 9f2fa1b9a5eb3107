/*
 * Collects the wrapped flow through ComponentEventCollector, so only ComponentEvent values reach
 * the collector and all other values, including null, are dropped.
 */
package com.renretix.pharma_product_detail.businesslogic.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComponentEventFlow(
    private val unsafeTransform: Flow<Any?>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        unsafeTransform.collect(ComponentEventCollector(collector))
    }
}
