/*
 * Turns gallery interactions into tracking events sent through the broker's event handler.
 * initEventHandler must be called before any track method, since the handler is a lateinit
 * property. Clicks forward the DTO's tracking as it is with no element ids, while shown and swiped
 * events go out only when the tracking holds at least one event.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendorproductsgallery

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentTracking
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
class FenixVendorProductsGalleryViewModel : ComponentViewModel() {
    private lateinit var eventHandler: EventHandler

    fun initEventHandler(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun trackClicked(dto: ComponentDTO) {
        eventHandler.trigger(
            componentTracking = dto.tracking,
            eventTrigger = EventTrigger.CLICKED,
            elementIds = listOf(),
        )
    }

    fun trackShown(dto: ComponentDTO) {
        buildTrackingEvents(dto)?.let {
            eventHandler.trigger(eventTrigger = EventTrigger.SHOWN, componentTracking = it)
        }
    }

    fun trackSwiped(dto: ComponentDTO) {
        buildTrackingEvents(dto)?.let {
            eventHandler.trigger(eventTrigger = EventTrigger.SWIPED, componentTracking = it)
        }
    }

    companion object {
        /**
         * A null or empty events list yields null, so trackShown and trackSwiped send nothing;
         * otherwise the same list is wrapped in a new ComponentTracking.
         */
        fun buildTrackingEvents(dto: ComponentDTO): ComponentTracking? {
            val events = dto.tracking.events
            return if (!events.isNullOrEmpty()) {
                ComponentTracking(events)
            } else {
                null
            }
        }
    }
}
