/*
 * Emits Boolean values produced from sourceFlow's items together with listState; every collection
 * starts a fresh collection of sourceFlow.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListStateVisibilityFlow(
    private val sourceFlow: Flow<Any?>,
    private val listState: LazyListState,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // NotNullFlowCollector turns each source item into what reaches the downstream collector.
        sourceFlow.collect(NotNullFlowCollector(collector, listState))
    }
}
