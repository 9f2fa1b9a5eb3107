package com.renretix.dish_stories.infrastructure.dtos.location

import com.google.gson.annotations.SerializedName

/** The location service link's answer (renretix://location/all): the country and the point. */
data class AllLocationDto(@SerializedName("location") val location: LocationDto)

data class LocationDto(
    @SerializedName("country") val country: CountryDto?,
    @SerializedName("coordinates") val address: AddressDto?,
)

data class CountryDto(
    @SerializedName("code") val countryCode: String?,
    @SerializedName("vertical") val vertical: String?,
    @SerializedName("zoneId") val zoneId: Long?,
)

data class AddressDto(@SerializedName("latitude") val latitude: Double, @SerializedName("longitude") val longitude: Double)
