/*
 * Adapts a collector of filter-selection entries so it can receive FilterGroup lists, turning each
 * group into an entry built from its id and name; null is forwarded as null.
 */
package com.renretix.food_home.common.filter

import filtermodel.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

class ObserveFiltersCollector(
    private val collector: FlowCollector<List<RefinementToolsCore.FilterSelectionEntry>?>,
) : FlowCollector<List<FilterGroup>?> {

    override suspend fun emit(value: List<FilterGroup>?) {
        collector.emit(value?.map { RefinementToolsCore.FilterSelectionEntry(it.id, it.name) })
    }
}
