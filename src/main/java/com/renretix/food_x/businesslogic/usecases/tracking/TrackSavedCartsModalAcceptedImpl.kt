/*
 * Reports that the saved carts modal was accepted for a business by getting the user's location
 * first and passing both to the tracking service.
 */
package com.renretix.food_x.businesslogic.usecases.tracking

import foodservices.LocationService2
import foodservices.TrackingService

class TrackSavedCartsModalAcceptedImpl(
    private val locationService: LocationService2,
    private val trackingService: TrackingService,
) : SavedCartsModalAcceptedUseCase {

    override suspend fun trackSavedCartsModalAccepted(businessId: Long) {
        val userLocation = locationService.getUserLocation()
        trackingService.trackSavedCartsModalAccepted(businessId, userLocation)
    }
}
