package com.renretix.food_home.common.filter.domain.category.usecase

import categoryfilter.CategoryFilterState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each upstream value to a category state; the value is cast to String?, so any other type
 * fails at emit.
 */
class InvokeMapCollector<T>(
    private val downstream: FlowCollector<CategoryFilterState?>,
    private val repository: CategoryFilterRepository
) : FlowCollector<T> {
    /**
     * A null value emits null, since neither the lookup fallback nor the bare state applies.
     */
    override suspend fun emit(value: T) {
        // Falls back to a bare state built from the slug when no known category matches
        downstream.emit(repository.findCategory(value as String?) ?: (value as String?)?.let { CategoryFilterState(it, null, null) })
    }
}
