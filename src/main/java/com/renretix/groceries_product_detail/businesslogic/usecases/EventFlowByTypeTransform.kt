/*
 * Turns an upstream of nullable ProductEvent values into a non-null Flow by passing each value
 * through EventFlowByTypeCollector.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import events.ProductEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlowByTypeTransform(private val upstream: jb2.l_2<ProductEvent?>) : Flow<ProductEvent> {
    override suspend fun collect(collector: FlowCollector<ProductEvent>) {
        // Nulls fail that collector's is-check, so only non-null events reach collector.
        upstream.collect(EventFlowByTypeCollector(collector))
    }
}
