/*
 * Gets the close-count use case from the view model and runs its execute step.
 */
package com.renretix.food_home.presentation.screen.food_home

internal suspend fun FoodHomeViewModel.updatePickupBannerCloseCountBody() {
    pickupBannerCloseCountUseCase().execute()
}
