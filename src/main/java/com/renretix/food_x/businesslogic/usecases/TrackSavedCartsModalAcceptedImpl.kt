/*
 * Records that the saved-carts modal was accepted for a shop, fetching the current coordinates
 * first and passing them, possibly null, to the tracking service.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.food_x.infrastructure.services.DeeplinkLocationService
import com.renretix.food_x.infrastructure.services.TrackingService

class TrackSavedCartsModalAcceptedImpl(
    private val locationService: DeeplinkLocationService,
    private val trackingService: TrackingService,
) : TrackSavedCartsModalAccepted {
    override suspend fun invoke(shopId: Long) {
        val location = locationService.getCoordinates()
        trackingService.trackSavedCartsModalAccepted(shopId, location)
    }
}
