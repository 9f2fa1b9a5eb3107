/*
 * Turns the current coordinates, resolved through a deeplink service route, into LocationParams
 * together with the stored country id. It returns null when the route resolves to nothing or when
 * either coordinate is exactly zero.
 */
package com.renretix.joker.businesslogic.usecases

import locationdata.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class GetLocationParams(
    private val locationDataRepository: LocationDataRepository,
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) {

    suspend fun loadLocationParams(): LocationParams? {
        // The router is asked to produce the result as a Coordinates instance.
        val coordinates =
            deeplinkServiceRouter.resolve(COORDINATES_DEEPLINK, Coordinates::class.java)
        // A zero latitude or longitude is treated as no usable location
        return if (coordinates == null || (coordinates.lat == ZERO || coordinates.lng == ZERO)) {
            null
        } else {
            // The country id is read only after the coordinates have passed the checks.
            LocationParams(
                lat = coordinates.lat,
                lng = coordinates.lng,
                countryId = locationDataRepository.getCountryId()
            )
        }
    }

    data class Coordinates(
        val lat: Double,
        val lng: Double
    )

    data class LocationParams(
        val countryId: Long,
        val lat: Double,
        val lng: Double
    )

    companion object {
        private const val COORDINATES_DEEPLINK =
            "renretix://location/current_coordinates"

        /**
         * The check is an exact equality, so a value such as 0.0001 still counts as a usable
         * coordinate.
         */
        private const val ZERO = 0.0
    }
}
