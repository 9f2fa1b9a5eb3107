/*
 * Fetches the food home for the chosen filters and publishes a success state built from the
 * response, then sends any tracking info and ends filter-driven loading. Nothing is fetched while
 * no metadata has been loaded, but the success state's loading flag is still cleared either way.
 */
package com.renretix.food_home.presentation.screen.food_home

import com.renretix.alchemist.ui.component.root.RootContent
import com.renretix.food_home.presentation.screen.food_home.filter.DiscoveryUpdateEvent
import com.renretix.fenix_bdui.v2.components.filterrow.model.FilterItem

private suspend fun FoodHomeViewModel.fetchFoodHomeWithFilters(
    currentSelectedFilters: List<FilterItem>,
    updateEvent: DiscoveryUpdateEvent,
) {
    fetchMetadataState.value?.let {
        val response = alchemistUseCase.execute(
            businessTypes = it.businessTypes,
            currentSelectedFilters = currentSelectedFilters.filter { filter -> filter.options.isNotEmpty() },
            origin = it.origin,
            updateEvent = updateEvent,
            isEnableGetAddressHeaderUseCase = preferences.getBoolean("userPreferencesFoodHome:shouldShowHeader", false),
            shouldShowLoading = filtersLoading.value
        )

        val xSelling = handleFoodHomeResponse(response)
        val rootContent = RootContent.create(response.contentMap)
        uiStateHolder.value = FoodHomeState.FoodHomeUiStateSuccess(
            components = response.components,
            currentSelectedFilters = xSelling,
            rootContent = rootContent
        )
        response.trackingInfo?.let { sendTrackingInfo(it) }
        // The loading controller is told to stop only when this fetch ran under filter loading,
        // and the flag is then reset in every case.
        if (filtersLoading.value) {
            loadingController.setLoading(false)
        }
        filtersLoading.value = false
    }
    // The loading indicator of a successful state is cleared even when no metadata was available
    (uiStateHolder.value as? FoodHomeState.FoodHomeUiStateSuccess)?.loadingState?.value = false
}
