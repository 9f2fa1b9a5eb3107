package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.location.City

/**
 * Server answer listing the cities of a country.
 */
class GetCitiesResult : WSResult() {
    @SerializedName("cities")
    var cities: MutableList<City>? = null
}
