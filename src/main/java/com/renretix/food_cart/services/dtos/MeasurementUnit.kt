/*
 * Describes a measurement unit read by Gson; its three names default to empty strings when built
 * from Kotlin.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class MeasurementUnit(
    @SerializedName("id")
    val id: Long,
    @SerializedName("plural")
    val plural: String = "",
    @SerializedName("singular")
    val singular: String = "",
    @SerializedName("shortName")
    val shortName: String = ""
)
