/*
 * Maps a Flow of nullable category strings to nullable CategoryFilterState values, one per
 * upstream item.
 */
package com.renretix.food_home.common.filter.domain.category.usecase

import categoryfilter.CategoryFilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvokeMapFlow(
    private val upstream: Flow<String?>,
    private val repository: CategoryFilterRepository
) : Flow<CategoryFilterState?> {
    override suspend fun collect(collector: FlowCollector<CategoryFilterState?>) {
        // InvokeMapCollector does the lookup: it tries the repository first, then builds a bare
        // state, and a null string stays null.
        upstream.collect(InvokeMapCollector(collector, repository))
    }
}
