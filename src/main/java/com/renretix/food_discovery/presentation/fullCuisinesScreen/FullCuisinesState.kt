package com.renretix.food_discovery.presentation.fullCuisinesScreen

import com.renretix.food_discovery.businesslogic.entities.FilterOption

/**
 * The full cuisines screen's state: loading, no cuisines (the screen closes), or the cuisines.
 */
sealed class FullCuisinesState {
    data object Loading : FullCuisinesState()
    data object Empty : FullCuisinesState()
    data class Loaded(val filters: CuisineFilters) : FullCuisinesState() {
        /** The cuisines the list draws. */
        val items: CuisineFilters get() = filters
    }
}

/**
 * The cuisines, in the order the service gave them; at most one is selected.
 */
data class CuisineFilters(val options: List<FilterOption>)

/**
 * One-shot events of the screen: a cuisine chosen, or none (null) when the choice was cleared.
 */
sealed class FullCuisinesEvent {
    data class FilterSelected(val option: FilterOption?) : FullCuisinesEvent()
}
