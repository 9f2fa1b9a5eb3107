/*
 * Turns an upstream of nullable filter group lists into a Flow of nullable strings, with one
 * output per upstream item.
 */
package com.renretix.food_home.common.filter.domain.category.usecase

import filtergroup.FilterGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterChangesMapFlow(
    private val upstream: z53.t_2<List<FilterGroup>?>,
    private val repository: CategoryFilterRepository
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect wraps the caller's collector in a new FilterChangesMapCollector and then
        // collects the upstream.
        upstream.collect(FilterChangesMapCollector(collector, repository))
    }
}
