/*
 * Tracks a saved-carts modal load by getting a location and then sending it with the caller's
 * value to the tracking service.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.food_x.infrastructure.services.DeeplinkLocationService
import com.renretix.food_x.infrastructure.services.TrackingService

internal class TrackSavedCartsModalLoadedImpl(
    private val locationService: DeeplinkLocationService,
    private val trackingService: TrackingService,
) : TrackSavedCartsModalLoaded {

    override suspend fun trackModalLoaded(value: Long) {
        // The location lookup runs before tracking, so if it throws, nothing is tracked.
        locationService.getLocation().also { location ->
            trackingService.track(value, location)
        }
    }
}
