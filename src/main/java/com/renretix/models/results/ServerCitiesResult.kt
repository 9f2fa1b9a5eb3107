package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country

/**
 * Server answer locating a point: the country and city it falls in, either null when unknown.
 */
class ServerCitiesResult : WSResult() {
    @SerializedName("country")
    var country: Country? = null

    @SerializedName("city")
    var city: City? = null
}
