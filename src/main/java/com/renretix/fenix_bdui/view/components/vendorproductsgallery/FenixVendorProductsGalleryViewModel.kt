/*
 * Sends gallery analytics through the broker's event handler, so attachBroker must run before any
 * track call. Clicks pass the DTO's whole event container with no extra parameters. Shown and
 * swiped events wrap only the container's tracking events.
 */
package com.renretix.fenix_bdui.view.components.vendorproductsgallery

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentTrackingEvent
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
class FenixVendorProductsGalleryViewModel: ComponentViewModel() {
    private lateinit var eventHandler: EventHandler

    fun attachBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun trackClicked(dto: ComponentDTO) {
        eventHandler.trackEvent(
            eventContainerModel = dto.eventContainer,
            eventType = EventTrigger.CLICKED,
            eventTrackingParams = emptyList()
        )
    }

    fun trackShown(dto: ComponentDTO) {
        buildTrackingEvent(dto)?.let {
            eventHandler.trackEvent(
                eventContainerModel = it,
                eventType = EventTrigger.SHOWN
            )
        }
    }

    fun trackSwiped(dto: ComponentDTO) {
        buildTrackingEvent(dto)?.let {
            eventHandler.trackEvent(
                eventContainerModel = it,
                eventType = EventTrigger.SWIPED
            )
        }
    }


    companion object {
        fun buildTrackingEvent(dto: ComponentDTO): ComponentTrackingEvent? {
            // A null list and an empty list both return null; for example, trackingEvents = []
            // sends no SHOWN or SWIPED event.
            val events = dto.eventContainer.trackingEvents?.takeIf { it.isNotEmpty() } ?: return null
            return ComponentTrackingEvent(events = events)
        }
    }
}
