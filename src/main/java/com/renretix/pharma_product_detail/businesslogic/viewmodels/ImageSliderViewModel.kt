/*
 * Sends a tracking event when a slider image is clicked. It is a CLICKED event for the component's
 * id, and its bundle holds the image type as lowercase text and the click position as a string.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

class ImageSliderViewModel : ComponentViewModel() {
    lateinit var eventHandler: EventHandler

    fun trackImageClick(dto: ComponentDTO, imageType: ImageType, position: Int) {
        // The CLICKED events of the slider carry the image's type and its position, sent 1-based
        // (index 0 is sent as "1").
        eventHandler.sendEvent(
            dto.id,
            EventTrigger.CLICKED,
            mapOf(
                TRACKING_TYPE_KEY to imageType.toString(),
                TRACKING_POSITION_KEY to (position.plus(IMAGE_POSITION_PLUS_NUMBER)).toString(),
            ),
        )
    }

    companion object {
        /**
         * Bundle keys for the click event; the type value comes from ImageType.toString, so it is
         * "header" or "thumbnail".
         */
        const val TRACKING_TYPE_KEY = "type"
        const val TRACKING_POSITION_KEY = "position"
        /**
         * Added to the zero-based position before sending, e.g. position 4 goes out as "5".
         */
        const val IMAGE_POSITION_PLUS_NUMBER = 1
    }
}
