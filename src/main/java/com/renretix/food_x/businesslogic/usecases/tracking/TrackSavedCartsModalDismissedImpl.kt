/*
 * Reports that the saved carts modal was dismissed for a business by getting the user's location
 * first and passing both to the tracking service.
 */
package com.renretix.food_x.businesslogic.usecases.tracking

import foodservices.LocationService2
import foodservices.TrackingService

class TrackSavedCartsModalDismissedImpl(
    private val locationService: LocationService2,
    private val trackingService: TrackingService,
) : SavedCartsModalDismissedUseCase {

    override suspend fun trackSavedCartsModalDismissed(businessId: Long) {
        val userLocation = locationService.getUserLocation()
        trackingService.trackSavedCartsModalDismissed(businessId, userLocation)
    }
}
