package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * One area of the areas-by-coordinates answer, with the city it lies in.
 */
data class AreaResult(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("cityId") val cityId: Long? = null,
    @SerializedName("cityName") val cityName: String? = null,
)

/**
 * The areas service's answer: the areas that hold the coordinates; the first one is used.
 */
data class AreasResult(
    @SerializedName("areas") val areas: List<AreaResult>? = null,
)
