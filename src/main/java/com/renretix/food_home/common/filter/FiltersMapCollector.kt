/*
 * Adapts a flow of FilterModel lists into RefinementFilter lists: each emitted list is converted
 * element by element, keeping the filter and item count, then forwarded downstream.
 */
package com.renretix.food_home.common.filter

import filters.FilterModel

import kotlinx.coroutines.flow.FlowCollector

class FiltersMapCollector(
    private val downstream: FlowCollector<List<RefinementTools.RefinementFilter>?>,
    private val tools: RefinementTools
) : FlowCollector<List<FilterModel>?> {

    override suspend fun emit(value: List<FilterModel>?) {
        // A null source list is passed on as null
        val refinementFilters = value?.map {
            RefinementTools.RefinementFilter(
                it.filter,
                it.itemCount
            )
        }

        // Suspends until downstream has handled the list.
        downstream.emit(refinementFilters)
    }
}
