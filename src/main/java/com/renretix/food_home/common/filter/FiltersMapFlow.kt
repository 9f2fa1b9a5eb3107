/*
 * Exposes a source flow of FilterModel lists as a flow of RefinementFilter lists, mapping each
 * emission through FiltersMapCollector.
 */
package com.renretix.food_home.common.filter

import filters.FilterModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FiltersMapFlow(
    private val source: Flow<List<FilterModel>?>,
    private val tools: RefinementTools
) : Flow<List<RefinementTools.RefinementFilter>?> {

    override suspend fun collect(collector: FlowCollector<List<RefinementTools.RefinementFilter>?>) {
        // Each collect subscribes to the source again, with a fresh collector.
        source.collect(
            FiltersMapCollector(
                downstream = collector,
                tools = tools
            )
        )
    }
}
