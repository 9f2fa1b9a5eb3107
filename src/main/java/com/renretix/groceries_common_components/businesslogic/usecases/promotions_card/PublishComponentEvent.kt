package com.renretix.groceries_common_components.businesslogic.usecases.promotions_card

import com.renretix.alchemist.bus.EventBus
import componentevents.ComponentEvent

/** Publishes a card's event on its screen's bus, where the screen's sheet listens. */
class PublishComponentEvent(private val eventBus: EventBus) {
    fun publish(event: ComponentEvent) {
        eventBus.emit(ComponentEvent::class, event)
    }
}
