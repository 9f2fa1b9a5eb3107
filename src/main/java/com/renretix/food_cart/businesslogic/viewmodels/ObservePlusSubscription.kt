/*
 * Registers this view model on the event bus for CartChangedEvent, keyed by that class's name and
 * handled by plusSubscriptionHandler.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import com.renretix.eventbus.EventBus
import el0.CartChangedEvent

suspend fun FoodCartViewModel.observePlusSubscription() {
    EventBus.subscribe<CartChangedEvent>(CartChangedEvent::class.java.name, plusSubscriptionHandler(this))
}
