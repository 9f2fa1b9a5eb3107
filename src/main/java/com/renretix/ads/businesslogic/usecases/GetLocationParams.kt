/*
 * Gets location parameters by resolving a location deeplink through DeeplinkServiceRouter into
 * nested data classes. It then flattens them into LocationParams. A result is built only when
 * coordinates and country are both present and neither latitude nor longitude is exactly zero;
 * otherwise it returns null.
 */
package com.renretix.ads.businesslogic.usecases

import androidx.annotation.Keep
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import json.FieldName

@Keep
internal class GetLocationParams(private val deeplinkServiceRouter: DeeplinkServiceRouter) {
    /**
     * The nested classes give the shape the router fills in, and each FieldName sets the key a
     * property maps to.
     */
    data class AllLocation(
        @FieldName("location") val location: Location,
    )

    /**
     * The JSON keys latitude and longitude map to the shorter names lat and lng.
     */
    data class Coordinates(
        @FieldName("latitude") val lat: Double, @FieldName("longitude") val lng: Double
    )

    data class Country(
        @FieldName("id") val id: Int,
        @FieldName("code") val code: String,
        @FieldName("currency") val currency: String,
    )

    data class Location(
        @FieldName("coordinates") val coordinates: Coordinates? = null,
        @FieldName("country") val country: Country? = null,
        @FieldName("areaId") val areaId: Int? = null,
    )

    /**
     * areaId is held as a String and countryId as a Long, so both are converted from the Int
     * fields of Location and Country.
     */
    data class LocationParams(
        val areaId: String,
        val countryCode: String,
        val countryId: Long,
        val countryCurrency: String,
        val lat: Double,
        val lng: Double
    )

    /**
     * A null comes back when resolve gives null or when location, coordinates or country is
     * missing. For example, coordinates lat 0.0 and lng 10.5 also give null.
     */
    suspend operator fun invoke(): LocationParams? {
        val location =
            deeplinkServiceRouter.resolve(COORDINATES_DEEPLINK, AllLocation::class.java)

        return location?.location?.let { _location ->

            _location.coordinates?.let { coordinates ->

                _location.country?.let { country ->

                    if (coordinates.lat != 0.0 && coordinates.lng != 0.0) {
                        // areaId is converted with toString on a nullable Int, so a missing areaId
                        // yields the string "null", while an areaId of 12 yields "12".
                        LocationParams(
                            areaId = _location.areaId.toString(),
                            countryId = country.id.toLong(),
                            countryCode = country.code,
                            countryCurrency = country.currency,
                            lat = coordinates.lat,
                            lng = coordinates.lng
                        )
                    } else {
                        null
                    }
                }
            }
        }
    }

    companion object {
        private const val COORDINATES_DEEPLINK = "renretix://location/all"
        private const val ZERO = 0.0
    }
}
