/*
 * Builds and sends age-validation modal tracking events through the shared TrackingManager. Both
 * open calls go through createEventWithType, which creates a MODAL_LOADED event and sets its modal
 * type from the origin. The shop-id variant then adds SHOP_ID before sending. The close call
 * builds a MODAL_CLOSED event directly, tagged with the age-validation modal type plus the action
 * and click location. No state is kept between calls.
 */
package com.renretix.age_validation.businesslogic.tracking

import com.renretix.agevalidation.AgeValidationTrackingType
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

import javax.inject.Inject

class AgeValidationTrackingManagerImpl @Inject constructor() : AgeValidationTrackingManager {

    override fun trackModalOpened(origin: String) {
        createEventWithType(origin).send()
    }

    override fun trackModalOpenedWithShopId(shopId: Long, origin: String) {
        createEventWithType(origin).apply {
            // The shop id is added on top of the modal type that createEventWithType already set,
            // so the sent event carries both.
            addProperty(AgeValidationTrackProperties.SHOP_ID.name, shopId)
        }.send()
    }

    override fun trackModalClosed(action: String, clickLocation: String) {
        TrackingManager.createEvent(AgeValidationTrackEvents.MODAL_CLOSED.name)
            .addProperty(AgeValidationTrackProperties.MODAL_TYPE.name, AgeValidationTrackingType.AGE_VALIDATION.value)
            .addProperty(AgeValidationTrackProperties.ACTION.name, action)
            .addProperty(AgeValidationTrackProperties.CLICK_LOCATION.name, clickLocation)
            .send()
    }

    private fun createEventWithType(origin: String) : Event {
        return TrackingManager.createEvent(AgeValidationTrackEvents.MODAL_LOADED.name)
            .apply {
                // Only an origin exactly equal to "repeat_order" gives the REPEAT modal type; any
                // other origin, including an empty one, falls back to AGE_VALIDATION.
                if (origin == REPEAT_ORDER_ORIGIN) {
                    addProperty(AgeValidationTrackProperties.MODAL_TYPE.name, AgeValidationTrackingType.REPEAT.value)
                } else addProperty(AgeValidationTrackProperties.MODAL_TYPE.name, AgeValidationTrackingType.AGE_VALIDATION.value)
            }
    }

    companion object {
        /**
         * This is the origin value that createEventWithType compares against to choose the REPEAT
         * modal type.
         */
        const val REPEAT_ORDER_ORIGIN = "repeat_order"
    }
}
