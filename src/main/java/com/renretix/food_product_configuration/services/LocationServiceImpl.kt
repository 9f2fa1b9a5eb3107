/*
 * Asks the deeplink router for the result of a coordinates deeplink and turns it into a
 * LocationInfo, or null when there is no usable result.
 */
package com.renretix.food_product_configuration.services

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class LocationServiceImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : LocationService {

    override suspend fun getLocationInfo(): LocationInfo? {
        val coordinates = deeplinkServiceRouter.getResult(COORDINATES_DEEPLINK, Coordinates::class.java)

        // A zero latitude or longitude is treated as no known location
        return if (coordinates?.takeIf { it.lat != ZERO && it.lng != ZERO } != null) {
            LocationInfo(coordinates.lat, coordinates.lng)
        } else {
            null
        }
    }

    data class Coordinates(
        val lat: Double,
        val lng: Double,
    )

    companion object {
        private const val COORDINATES_DEEPLINK = "renretix://location/current_coordinates"
        private const val ZERO = 0.0
    }
}
