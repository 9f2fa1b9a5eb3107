package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The survey a plan shows when the user cancels the subscription: the survey's brand, zone and intercept. */
data class ExitPollConfig(
    @SerializedName("brandId") val brandId: String? = null,
    @SerializedName("zoneId") val zoneId: String? = null,
    @SerializedName("interceptId") val interceptId: String? = null,
) : Serializable
