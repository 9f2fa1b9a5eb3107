/*
 * Refetches the food home content for the selected filters in the view model's scope. It publishes
 * the result as a content screen state with any empty-state message, and updates the tracking info
 * and first-load state. Nothing is fetched until fetch metadata is available. The loading flag of
 * the current content state is cleared either way.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.viewModelScope

import com.renretix.food_discovery.commons.filter.DiscoveryUpdateEvent

import filters.DiscoveryFilter

import kotlinx.coroutines.launch

internal fun FoodHomeViewModel.fetchFoodHomeWithFilters(currentSelectedFilters: List<DiscoveryFilter>, updateEvent: DiscoveryUpdateEvent) {
    viewModelScope.launch {
        val metadata = foodHomeFetchMetadataState.value

        if (metadata != null) {
            // Filters with no selected values are dropped before the fetch.
            val venueFilters = currentSelectedFilters.filter { it.values.isNotEmpty() }

            val newContent = fetchFoodHomeUseCase.execute(
                businessTypes = metadata.businessTypes,
                filters = venueFilters,
                origin = metadata.origin,
                updateEvent = updateEvent,
                shouldShowTrendingStores = userPreferencesFoodHome.getBoolean(
                    "userPreferencesFoodHome:shouldShowHeader", false,
                ),
                isFirstLoad = isFirstLoadState.value,
            )
            val errorMessage = newContent.validateEmptyStateBody()
            mutableScreenState.value =
                ScreenState.ContentState(
                    newContent.items,
                    errorMessage,
                )

            newContent.trackingInfoList?.let { trackingInfoList ->
                setTrackingInfo(trackingInfoList)
            }

            // Only the first fetch made with metadata ends the trace. Clearing the flag afterwards
            // keeps later fetches from ending it again.
            if (isFirstLoadState.value) {
                traceHandler.end(false)
            }

            isFirstLoadState.value = false
        }

        (mutableScreenState.value as? ScreenState.ContentState)?.isLoading?.value = false
    }
}
