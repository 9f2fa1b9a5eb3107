/*
 * Connects the filter flow to the view model, refetching content for each non-null filter list
 * emitted.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import filters.DiscoveryFilter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for filter changes flow
 */
class FilterChangesCollector(private val model: FoodHomeViewModel) : FlowCollector<List<DiscoveryFilter>?> {
    override suspend fun emit(value: List<DiscoveryFilter>?) {
        // Null emissions are skipped.
        value?.let {
            model.fetchFoodHomeWithFilters(it, model.filterState.updateEvent())
        }
    }
}
