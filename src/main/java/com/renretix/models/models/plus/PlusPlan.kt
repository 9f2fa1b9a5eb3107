package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A Plus plan offered in a country: its current configuration and the survey shown on cancelling. */
data class PlusPlan(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("currentConfig") val currentConfig: PlusPlanConfig = PlusPlanConfig(),
    @SerializedName("exitPollConfig") val exitPollConfig: ExitPollConfig? = null,
) : Serializable
