package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel

class ImageSliderViewModel : BaseComponentViewModel<ComponentDTO>() {
    lateinit var eventHandler: EventHandler

    fun trackImageClick(dto: ComponentDTO, imageType: ImageType, position: Int) {
        val componentEvents = dto.events
        // Changes the shared params maps of CLICKED tracking events in place, so later dispatches
        // of this dto keep the last type and position.
        componentEvents.trackingEvents?.forEach { eventsList ->
            if (eventsList.trigger == EventTrigger.CLICKED) {
                eventsList.params?.run {
                    put(TRACKING_TYPE_KEY, imageType.toString())
                    // Position is sent 1-based, e.g. index 0 is sent as "1".
                    put(TRACKING_POSITION_KEY, (position.plus(IMAGE_POSITION_PLUS_NUMBER)).toString())
                }
            }
        }
        // Dispatch always happens, even when no tracking event matched.
        eventHandler.dispatchEvents(componentEvents, EventTrigger.CLICKED)
    }

    companion object {
        const val TRACKING_TYPE_KEY = "type"
        const val TRACKING_POSITION_KEY = "position"
        const val IMAGE_POSITION_PLUS_NUMBER = 1
    }
}
