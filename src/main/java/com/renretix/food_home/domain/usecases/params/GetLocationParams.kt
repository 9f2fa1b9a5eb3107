/*
 * Asks the deeplink service router for the data behind the location deeplink as an AllLocation and
 * flattens it into a LocationParams. The result is null when no data comes back, the coordinates
 * are missing or zero, or the country is absent. The SerializedName keys tie the nested classes to
 * their JSON field names.
 */
package com.renretix.food_home.domain.usecases.params

import com.google.gson.annotations.SerializedName
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

internal class GetLocationParams(private val deeplinkServiceRouter: DeeplinkServiceRouter) {

    /**
     * Each step is a null-guarded let, so any missing piece ends the chain with null rather than a
     * partial result; for example, lat 0.0 with lng 30.5 gives null.
     */
    suspend operator fun invoke(): LocationParams? {
        val allLocation = deeplinkServiceRouter.getData(COORDINATES_DEEPLINK, AllLocation::class.java)

        return allLocation?.let { allLocation ->
            // Zero latitude or longitude means the location has no usable coordinates
            val coordinates: Coordinates? = allLocation.location.coordinates.let { coordinates ->
                if (coordinates?.lat == ZERO || coordinates?.lng == ZERO) null
                else coordinates
            }
            // The country is required too; its Int id is widened to Long, and the template turns
            // areaId into a String.
            coordinates?.let { coordinates ->
                allLocation.location.country?.let { country ->
                    LocationParams(
                        "${allLocation.location.areaId}",
                        country.code,
                        country.id.toLong(),
                        country.currency,
                        coordinates.lat,
                        coordinates.lng,
                    )
                }
            }
        }
    }

    companion object {
        private const val COORDINATES_DEEPLINK = "renretix://location/all"
        /**
         * Only an exact 0.0 matches, so small non-zero values such as 0.0001 still pass.
         */
        private const val ZERO = 0.0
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
        @SerializedName("location")
        val location: Location,
    )

    /**
     * Every field is nullable with a null default, so a missing JSON key leaves it null.
     */
    data class Location(
        @SerializedName("coordinates")
        val coordinates: Coordinates? = null,
        @SerializedName("country")
        val country: Country? = null,
        @SerializedName("areaId")
        val areaId: Int? = null,
    )

    data class Coordinates(
        @SerializedName("latitude")
        val lat: Double,

        @SerializedName("longitude")
        val lng: Double,
    )

    data class Country(
        @SerializedName("id")
        val id: Int,

        @SerializedName("code")
        var code: String,

        @SerializedName("currency")
        val currency: String,
    )
}
