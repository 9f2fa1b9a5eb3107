package com.renretix.searchx_web.services.repositories

import com.google.gson.annotations.SerializedName

/** The user's place, as the location service link (renretix://location/all) answers it. */
interface LocationRepository {
    suspend fun getUserLocation(): LocationResult?
}

/** The location service's answer. */
data class LocationResponse(
    @SerializedName("location") val location: LocationResult?,
)

/** The user's point and country code. */
data class LocationResult(
    @SerializedName("coordinates") val geoPoint: GeoPoint?,
    @SerializedName("country") val locationCode: LocationCode?,
) {
    data class GeoPoint(
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
    )

    data class LocationCode(
        @SerializedName("code") val code: String,
    )
}
