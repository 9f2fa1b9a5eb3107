/*
 * Delegates to updatePickupBannerCloseCountUseCase.execute and suspends until the use case
 * completes.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

internal suspend fun FoodHomeViewModel.updatePickupBannerCloseCount() {
    updatePickupBannerCloseCountUseCase.execute()
}
