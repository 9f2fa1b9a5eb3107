/*
 * Responds to a filter change by reloading the whole food home.
 */
package com.renretix.food_home.presentation.screen.food_home

private suspend fun FoodHomeViewModel.listenerFilterChanges() {
    reloadFoodHome()
}
