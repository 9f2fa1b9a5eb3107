/*
 * Maps each retry action to the loads it repeats, and a pickup banner retry refreshes the banner
 * before reloading the food home.
 */
package com.renretix.food_home.presentation.screen.food_home

internal suspend fun FoodHomeViewModel.retry(retryAction: RetryAction) {
    when (retryAction) {
        RetryAction.FetchWithFiltersAction -> loadFoodHome()
        RetryAction.FetchMetadataAction -> loadMetadata()
        RetryAction.UpdatePickupBannerAction -> {
            refreshPickupBanner()
            loadFoodHome()
        }
    }
}
