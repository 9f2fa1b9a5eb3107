/*
 * Fetches the current location by routing an internal deeplink whose result is mapped into the
 * Gson-annotated AllLocation, and then flattens it into a LocationParams. The result is null
 * whenever the router returns nothing, the coordinates are missing or either one equals zero, or
 * the country is missing.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.google.gson.annotations.SerializedName
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class GetLocationParams(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {

    suspend operator fun invoke(): LocationParams? {
        val allLocation = deeplinkServiceRouter(
            COORDINATES_DEEPLINK,
            AllLocation::class.java,
        ) ?: return null

        val location = allLocation.location
        // Both latitude and longitude must differ from 0.0. For example, lat 0.0 with lng 36.8 is
        // discarded, so the whole call returns null.
        val coordinates = location.coordinates?.takeIf {
            it.lat != ZERO && it.lng != ZERO
        }
        val country = location.country
        // A missing area id becomes the text "null"
        val areaId = location.areaId.toString()

        // Coordinates and country must both be present. The areaId is not checked, so it never
        // makes the result null.
        return coordinates?.let {
            country?.let {
                LocationParams(
                    areaId = areaId,
                    countryCode = country.code,
                    countryId = country.id.toLong(),
                    countryCurrency = country.currency,
                    lat = coordinates.lat,
                    lng = coordinates.lng,
                )
            }
        }
    }

    data class LocationParams(
        val areaId: String,
        val countryCode: String,
        val countryId: Long,
        val countryCurrency: String,
        val lat: Double,
        val lng: Double,
    )

    data class AllLocation(
        @SerializedName("location") val location: Location,
    )

    data class Location(
        @SerializedName("coordinates") val coordinates: Coordinates? = null,
        @SerializedName("country") val country: Country? = null,
        @SerializedName("areaId") val areaId: Int? = null,
    )

    data class Country(
        @SerializedName("id") val id: Int,
        @SerializedName("code") var code: String,
        @SerializedName("currency") val currency: String,
    )

    data class Coordinates(
        @SerializedName("latitude") val lat: Double,
        @SerializedName("longitude") val lng: Double,
    )

    companion object {
        private const val COORDINATES_DEEPLINK = "renretix://location/all"
        private const val ZERO = 0.0
    }
}
