/*
 * Builds the location parameters for the webview from the location repository. If either stored
 * coordinate is exactly 0.0, it asks a deeplink service for coordinates instead. City, address and
 * country are always taken from the repository, with null values turned into empty strings. The
 * result is null when neither source gives two non-zero coordinates.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.models.location.repositories.LocationDataRepository

class GetCoordinatesImpl(
    private val locationDataRepository: LocationDataRepository,
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : GetCoordinates {

    companion object {
        /**
         * 0.0 is the marker for a missing coordinate, so a real latitude or longitude of exactly
         * 0.0 is handled the same way as a missing one.
         */
        private const val ZERO = 0.0
        private const val COORDINATES_DEEPLINK = "renretix://location/current_coordinates"
    }

    override suspend fun getCoordinates(): LocationParams? {
        val lat = locationDataRepository.getLatitude()
        val lng = locationDataRepository.getLongitude()
        val countryId = locationDataRepository.getCountryCode() ?: ""
        // A null address becomes an empty string, matching the other repository fields.
        val address = "${locationDataRepository.getEnteredStreet() ?: ""}"
        val city = locationDataRepository.getCityName() ?: ""
        // Both values must be non-zero: a latitude of 52.5 with a longitude of 0.0 still goes to
        // the deeplink fallback.
        return if (lat != ZERO && lng != ZERO) {
            LocationParams(
                city = city,
                address = address,
                countryId = countryId,
                lat = lat,
                lng = lng
            )
        } else {
            // Stored coordinates are missing, ask the location service for the current ones
            val body = deeplinkServiceRouter(
                deeplink = COORDINATES_DEEPLINK,
                Coordinates::class.java
            )
            // A null response, or one with either coordinate still at 0.0, gives null, even though
            // the text fields were loaded.
            if (body != null && body.lat != ZERO && body.lng != ZERO) {
                LocationParams(
                    city = city,
                    address = address,
                    countryId = countryId,
                    lat = body.lat,
                    lng = body.lng
                )
            } else {
                null
            }
        }
    }

    /**
     * The 0.0 defaults match the zero check, so a response that keeps its defaults is rejected.
     */
    data class Coordinates(
        val lat: Double = 0.0,
        val lng: Double = 0.0
    )
    data class LocationParams(
        val city: String,
        val address: String,
        val countryId: String,
        val lat: Double,
        val lng: Double
    )
}
