/*
 * Builds the current location. The address comes from GetLocationImpl, and the coordinates come
 * from a deeplink that DeeplinkServiceRouter resolves into Coordinates.
 */
package com.renretix.shopdetailweb.services

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetLocationImpl

class LocationServiceImpl(
    private val getLocation: GetLocationImpl,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : LocationService {

    override suspend fun getLocationInfo(): LocationCoordinates? {
        val result = getLocation.resolveLocation()
        // A missing address becomes an empty string, so only the coordinates decide whether a
        // result is returned.
        val address = result?.location?.place?.address ?: ""
        val rawCoords = deeplinkServiceRouter(
            COORDINATES_DEEPLINK,
            Coordinates::class.java,
        )
        // Either coordinate at exactly 0.0 counts as no location, so a point on the equator or on
        // the prime meridian also returns null.
        return if (
            rawCoords == null ||
            rawCoords.lat == ZERO ||
            rawCoords.lng == ZERO
        ) {
            null
        } else {
            LocationCoordinates(
                address = address,
                latitude = rawCoords.lat,
                longitude = rawCoords.lng,
                country = result?.location?.country?.code,
            )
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
