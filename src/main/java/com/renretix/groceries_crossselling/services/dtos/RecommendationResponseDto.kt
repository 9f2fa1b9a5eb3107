/*
 * Gson model for one recommendation section. It groups product items under a title and type, with
 * tracking events and an optional action, shape color and tooltip.
 */
package com.renretix.groceries_crossselling.services.dtos

import com.google.gson.annotations.SerializedName

data class RecommendationResponseDto(
    @SerializedName("items") val items: List<RecommendationItemDto> = arrayListOf(),
    @SerializedName("tracking") val tracking: Map<String, List<Tracking>>,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("action") val action: ActionDto? = null,
    @SerializedName("shapeColor") val shapeColor: String? = null,
    @SerializedName("tooltip") val tooltip: TooltipDTO? = null
)
