package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * The delivery time the cart service estimates, as a text and a range of minutes.
 */
data class DeliveryTimeResult(
    @SerializedName("description") val description: String = "",
    @SerializedName("minMinutes") val minMinutes: Int = 0,
    @SerializedName("maxMinutes") val maxMinutes: Int = 0
) : BaseResult()
