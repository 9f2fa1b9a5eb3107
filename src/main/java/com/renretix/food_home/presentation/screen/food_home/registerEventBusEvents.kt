package com.renretix.food_home.presentation.screen.food_home

/*
* Register to Plus Subscription Event
 */
internal suspend fun FoodHomeViewModel.registerEventBusEvents() {
    // Suspends for as long as the bus flow keeps emitting.
    eventBus.flow().collect(PlusSubscriptionEventCollector(this))
}
