/*
 * Refreshes the cross-selling component from the stored response and the given payload, then
 * rebuilds the UI state.
 */
package com.renretix.food_home.presentation.screen.food_home

private suspend fun FoodHomeViewModel.fetchXSellingComponent(properties: Map<String, Any>) {
    val updatedXSelling = xSellingUseCase
        .execute(
            xSelling = xSellingResponse,
            payload = properties,
            businessTypes = fetchMetadataState.value?.businessTypes,
        )

    updateXSelling(updatedXSelling)
    refreshUiState()
}
