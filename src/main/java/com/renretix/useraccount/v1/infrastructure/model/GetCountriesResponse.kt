/*
 * Gson model whose countries key maps directly to a list of domain Country objects, with no
 * separate transfer type.
 */
package com.renretix.useraccount.v1.infrastructure.model

import com.google.gson.annotations.SerializedName
import com.renretix.useraccount.v1.domain.model.Country

data class GetCountriesResponse(
    @SerializedName("countries")
    var countries: List<Country>,
)
