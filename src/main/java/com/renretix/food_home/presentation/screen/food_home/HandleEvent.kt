/*
 * Routes screen events: tracking events go to the event bus, and reload requests refetch the home.
 */
package com.renretix.food_home.presentation.screen.food_home

private suspend fun FoodHomeViewModel.onEvent(event: FoodHomeEvent) {
    when (event) {
        is FoodHomeEvent.Tracking -> eventBus.handle(event)
        FoodHomeEvent.Reload -> reloadFoodHome()
    }
}
