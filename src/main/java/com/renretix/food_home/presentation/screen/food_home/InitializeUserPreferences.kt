/*
 * Seeds the header-visibility flow from the stored preferences, then forwards each value it emits
 * to the view model's header visibility update.
 */
package com.renretix.food_home.presentation.screen.food_home

internal suspend fun FoodHomeViewModel.initializerUserPreferences() {
    val initialUserPreferences = userPreferencesMapper.toUserPreferences(preferences)
    preferencesFlow.value = initialUserPreferences.shouldShowHeader()

    preferencesFlow.collect(UserPreferencesCollector(this@initializerUserPreferences))
}
