package com.renretix.tips.services.dtos.v2

import com.google.gson.annotations.SerializedName

/**
 * One preset tip amount of the configuration.
 */
data class Tip(
    @SerializedName("value")
    val value: Double
)
