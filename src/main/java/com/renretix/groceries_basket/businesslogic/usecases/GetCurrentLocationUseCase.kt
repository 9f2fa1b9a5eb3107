/*
 * Fetches coordinates from the location provider and returns them only when both latitude and
 * longitude are nonzero.
 */
package com.renretix.groceries_basket.businesslogic.usecases

import com.renretix.groceries_basket.services.providers.LocationProviderImpl
import com.renretix.models.extensions.orZero
import com.renretix.models.models.location.Coordinates

class GetCurrentLocationUseCase(
    private val locationProvider: LocationProviderImpl
) {
    suspend fun getCurrentLocation(): Coordinates {
        val location = locationProvider.getCoordinates()

        // A value of exactly 0.0 on either axis, for example (0.0, 12.5), makes error throw
        // IllegalStateException instead of returning.
        if (location.latitude.orZero() == 0.0 || location.longitude.orZero() == 0.0) {
            error("Invalid Coordinates 0.0, 0.0")
        } else return location
    }
}
