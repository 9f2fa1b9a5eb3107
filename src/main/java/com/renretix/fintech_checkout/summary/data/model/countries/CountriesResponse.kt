package com.renretix.fintech_checkout.summary.data.model.countries

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.location.Country

/**
 * The countries that the location module's "location/countries" service link answers with.
 */
data class CountriesResponse(
    @SerializedName("countries") val countries: List<Country>?
)
