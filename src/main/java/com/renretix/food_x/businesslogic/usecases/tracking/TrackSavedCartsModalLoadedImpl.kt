/*
 * Reports that the saved carts modal was loaded for a business by getting the user's location
 * first and passing both to the tracking service.
 */
package com.renretix.food_x.businesslogic.usecases.tracking

import foodservices.LocationService2
import foodservices.TrackingService

class TrackSavedCartsModalLoadedImpl(
    private val locationService: LocationService2,
    private val trackingService: TrackingService,
) : SavedCartsModalLoadedUseCase {

    override suspend fun trackSavedCartsModalLoaded(businessId: Long) {
        val userLocation = locationService.getUserLocation()
        trackingService.trackSavedCartsModalLoaded(businessId, userLocation)
    }
}
