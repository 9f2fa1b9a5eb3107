/*
 * Seeds the header flag from the applied preferences, then collects that flag so each value is
 * saved through the model.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

internal suspend fun FoodHomeViewModel.initializerUserPreferences() {
    val preferences =  applyUserPreferencesFoodHomeUseCase.execute(userPreferencesFoodHome)
    mutableShouldShowHeader.value = preferences.shouldShowHeader
    mutableShouldShowHeader.collect(UserPreferencesCollector(model = this))
}
