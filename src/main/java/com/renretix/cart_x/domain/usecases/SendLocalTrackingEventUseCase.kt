package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.entities.TrackingEvent
import com.renretix.cart_x.domain.entities.TrackingLocalEvent
import com.renretix.cart_x.domain.params.TrackingEventLocal

/**
 * Sends the cart's own back-button tracking (the ones the backend does not attach), with the
 * vendor and business type.
 */
class SendLocalTrackingEventUseCase(private val sendTrackingEvent: SendTrackingEventUseCase) {

    operator fun invoke(event: TrackingEventLocal) {
        sendTrackingEvent(
            TrackingEvent(
                id = TrackingLocalEvent.BACK_BUTTON_CLICKED.value,
                trigger = CLICKED,
                properties = mapOf(
                    VENDOR_ID to event.vendorId,
                    BUSINESS_TYPE to event.businessType,
                ),
            ),
        )
    }

    companion object {
        private const val CLICKED = "clicked"
        private const val VENDOR_ID = "vendorId"
        private const val BUSINESS_TYPE = "businessType"
    }
}
