package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country

/**
 * Reply locating a point: the country and city it falls in, either null when unknown.
 */
data class CityForCoordinateResult(
    @SerializedName("country") val country: Country? = null,
    @SerializedName("city") val city: City? = null,
)
