/*
 * Presents a flow of FilterGroup lists as a flow of selection entries. Each collect call collects
 * the source through ObserveFiltersCollector, so nothing runs until this flow is collected.
 */
package com.renretix.food_home.common.filter

import filtermodel.FilterGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveFiltersMap(
    private val source: Flow<List<FilterGroup>?>,
) : Flow<List<RefinementToolsCore.FilterSelectionEntry>?> {

    override suspend fun collect(collector: FlowCollector<List<RefinementToolsCore.FilterSelectionEntry>?>) {
        source.collect(ObserveFiltersCollector(collector))
    }
}
