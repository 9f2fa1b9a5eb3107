package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Fetches the xselling component state for the given [properties] through
 * [getXSellingStateUseCase], then stores and applies the resulting state.
 */
internal fun FoodHomeViewModel.fetchXSellingComponent(properties: Map<String, Any?>) {
    viewModelScope.launch {
        val metadata = foodHomeFetchMetadataState.value
        // Missing metadata passes null business types, not an aborted fetch; the current state is
        // passed in so the use case can build on it.
        val xSellingState = getXSellingStateUseCase.execute(
            xSellingState = this@fetchXSellingComponent.xSellingState,
            properties = properties,
            businessTypes = metadata?.businessTypes,
        )
        // The state must be stored before it is applied, since applying reads the stored state.
        setXSellingState(xSellingState)
        applyXSellingState()
    }
}
