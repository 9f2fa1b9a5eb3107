/*
 * Adapts a flow of untyped values into a callback that receives filter option lists.
 */
package com.renretix.food_discovery.view.compose.revamp.full_filters

import com.renretix.food_discovery.businesslogic.entities.FilterOption

import kotlinx.coroutines.flow.FlowCollector

class SelectionChangeCollector<T>(
    private val onSelectionChanged: (List<FilterOption>) -> Unit
) : FlowCollector<T> {
    /**
     * Forwards each emitted value straight to the callback, on the collecting coroutine.
     */
    override suspend fun emit(value: T) {
        val selections = value as List<FilterOption>
        onSelectionChanged(selections)
    }
}
