/*
 * Supplies the current location, preferring one resolved from a deeplink route and otherwise using
 * values stored in the location repository. getLocation asks the router for an AllLocation and
 * keeps its Location only when both country fields and both coordinates are present. Otherwise it
 * builds one from the repository's country code, id, latitude and longitude. The nested data
 * classes carry Gson field names.
 */
package com.renretix.qc_vertical_home.data.local.location

import com.renretix.location_core.services.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import services.LocationServices
import com.google.gson.annotations.SerializedName

public class LocationServicesImpl(
    locationDataRepository: LocationDataRepository,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : LocationServices {

    private val locationDataRepository: LocationDataRepository = locationDataRepository

    override suspend fun getLocation(): Location {
        // areaId is never checked, and the fallback always has a null areaId.
        val allLocation = deeplinkServiceRouter.resolve(LOCATION_ROUTE, AllLocation::class.java)

        // Falls back to the locally stored location when the deeplink gives no complete one
        return allLocation?.location
            ?.takeIf { it.hasValidCoordinates() }
            ?: Location(
                country = Country(
                    locationDataRepository.getCountryCode(),
                    locationDataRepository.getCountryId()
                ),
                coordinates = Coordinates(
                    locationDataRepository.getLatitude(),
                    locationDataRepository.getLongitude()
                )
            )
    }

    /**
     * Checks only the repository, not the deeplink route.
     */
    override fun hasLocation(): Boolean = locationDataRepository.isLocationAvailable()

    public companion object {
        private const val LOCATION_ROUTE = "renretix://location/all"
    }

    public data class AllLocation(
        val location: Location? = null
    )

    public data class Location(
        @SerializedName(value = "country") val country: Country,
        @SerializedName(value = "coordinates") val coordinates: Coordinates? = null,
        @SerializedName(value = "areaId") val areaId: Int? = null
    ) {
        /**
         * Null coordinates count as invalid through the elvis default. For example, code "X", id 1
         * and a null latitude gives false.
         */
        public fun hasValidCoordinates(): Boolean {
            return country.isComplete() && (coordinates?.hasCoordinates() ?: false)
        }
    }

    public data class Country(
        @SerializedName(value = "code") val code: String?,
        @SerializedName(value = "id") val id: Long?
    ) {
        public fun isComplete(): Boolean = code != null && id != null
    }

    public data class Coordinates(
        @SerializedName(value = "latitude") val latitude: Double?,
        @SerializedName(value = "longitude") val longitude: Double?
    ) {
        /**
         * Null parts print as the text null, so latitude 1.5 with a null longitude gives
         * "1.5,null".
         */
        public fun toCoordinateString(): String = "$latitude,$longitude"

        public fun hasCoordinates(): Boolean = latitude != null && longitude != null
    }
}
