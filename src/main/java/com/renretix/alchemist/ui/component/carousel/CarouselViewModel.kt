package com.renretix.alchemist.ui.component.carousel

import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel

internal class CarouselViewModel(
    eventBus: EventBus
) : EventViewModel<BusEvent>(
    BusEvent::class,
    eventBus = eventBus
) {
    /**
     * Starts with 0 already recorded, so position 0 is never reported as new.
     */
    private var positionsSentForTracking = mutableListOf(0)

    /**
     * Only actions of type NAVIGATE produce a deep-link event on the bus.
     */
    fun observeViewAllClick(component: ComponentData) {
        component.action(TypeOfAction.NAVIGATE) {
            sendEvent(BusEvent.DeepLinkEvent(deepLink = targetUrl))
        }
    }

    /**
     * Send the even to tracking only the first time the user scrolls to the position.
     *
     * @return true if the position has not been send previously to tracking, false otherwise.
     */
    fun trackPositionOnce(position: Int) = positionsSentForTracking.contains(position).not().also {
        positionsSentForTracking.add(position)
    }
}
