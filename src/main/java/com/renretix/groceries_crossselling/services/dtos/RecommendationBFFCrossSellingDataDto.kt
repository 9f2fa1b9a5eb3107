/*
 * Top-level body returned by getRecommendedProducts: the list of recommendation sections plus
 * optional tracking events grouped by key.
 */
package com.renretix.groceries_crossselling.services.dtos

import com.google.gson.annotations.SerializedName

data class RecommendationBFFCrossSellingDataDto(
    @SerializedName("response")
    val response: List<RecommendationResponseDto>,
     @SerializedName("tracking")
     val tracking: Map<String, List<Tracking>>?
)
