package com.renretix.food_home.common.filter.domain.category.usecase

import filtergroup.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reduces filter group lists to one slug; the value is cast to List<FilterGroup>?, so other types
 * fail.
 */
class FilterChangesMapCollector<T>(
    private val downstream: FlowCollector<String?>,
    private val repository: CategoryFilterRepository
) : FlowCollector<T> {
    /**
     * Null list, no FOOD_CATEGORIES group or null values all emit null rather than skipping.
     */
    override suspend fun emit(value: T) {
        // Picks the selected value of the food categories filter group, if any
        downstream.emit(
            (value as List<FilterGroup>?)
                ?.firstOrNull { it.key == "FOOD_CATEGORIES" }
                ?.values
                ?.let { kotlin.collections.d_2.w0(it) }
        )
    }
}
