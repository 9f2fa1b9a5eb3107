/*
 * Resolves the current coordinates by routing a deeplink into the local Coordinates type, filters
 * the result, and maps it to LocationService.Coordinates. It returns null when resolution yields
 * nothing or the filter rejects the result.
 */
package com.renretix.food_cart.businesslogic.service

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class LocationServiceImpl(private val deeplinkServiceRouter: DeeplinkServiceRouter) : LocationService {

    // Coordinates with a zero latitude or longitude are discarded
    override suspend fun getLocationInfo(): LocationService.Coordinates? = deeplinkServiceRouter
        .resolve(COORDINATES_DEEPLINK, Coordinates::class.java)
        ?.let { it.takeIf { (lat, lng) -> lat != ZERO && lng != ZERO } }
        ?.let {
            LocationService.Coordinates(it.lat, it.lng)
        }

    /**
     * Local target for the deeplink resolution. The filter destructures it in component order:
     * lat, then lng.
     */
    data class Coordinates(val lat: Double, val lng: Double)


    companion object {
        private const val COORDINATES_DEEPLINK = "renretix://location/current_coordinates"
        private const val ZERO = 0.0
    }
}
