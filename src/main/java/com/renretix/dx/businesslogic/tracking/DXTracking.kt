/*
 * Sends the "delivery fee info clicked" tracking event, tagged with where the delivery info was
 * shown.
 */
package com.renretix.dx.businesslogic.tracking

import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.tracking.TrackingManager

object DXTracking {
    private const val SERVICE_FEE_CLICKED = "delivery_fee_info.clicked"
    private const val ORIGIN = "origin"

    fun serviceFeeClicked(deliveryInfoOrigin: DeliveryInfoOrigin) {
        // The event name and property key are fixed; only the origin value changes per call.
        TrackingManager.getEvent(SERVICE_FEE_CLICKED)
            .addProperty(ORIGIN, deliveryInfoOrigin.origin)
            .send()
    }
}
