/*
 * Forwards event-bus events to the view model, acting only on PLUS_SUBSCRIPTION_CHANGED_EVENT,
 * which becomes a FoodHomeEvent.PlusSubscriptionChanged passed to model.onEvent, and ignoring
 * every other value.
 */
package com.renretix.food_home.presentation.screen.food_home

import com.renretix.food_home.domain.models.FoodHomeEventBusEvents
import events.FoodHomeEvent
import kotlinx.coroutines.flow.FlowCollector

class PlusSubscriptionEventCollector(private val model: FoodHomeViewModel) : FlowCollector<FoodHomeEventBusEvents> {
    override suspend fun emit(value: FoodHomeEventBusEvents) {
        if (value == FoodHomeEventBusEvents.PLUS_SUBSCRIPTION_CHANGED_EVENT) {
            model.onEvent(FoodHomeEvent.PlusSubscriptionChanged)
        }
    }
}
