package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.location.City

/**
 * Reply of the cities of a country.
 */
data class GetCitiesForCountryResult(
    @SerializedName("cities") val cities: List<City>? = null,
)
