/*
 * Adapts a plain callback into a flow collector that hands it each emitted list of filter options.
 */
package com.renretix.food_home.presentation.screen.full_filter.components

import com.renretix.food_home.domain.models.FilterOption

import kotlinx.coroutines.flow.FlowCollector

internal class FilterSelectionCollector(private val onSelectionChanged: (List<FilterOption>) -> Unit) :
    FlowCollector<List<FilterOption>> {

    /**
     * Calls the callback directly, so emit never suspends.
     */
    override suspend fun emit(value: List<FilterOption>) = onSelectionChanged(value)

}
