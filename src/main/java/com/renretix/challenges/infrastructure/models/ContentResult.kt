/*
 * Gson model of a challenge body: image configuration plus a list of options.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName

data class ContentResult(
    @SerializedName("config")
    val config: ConfigurationResult,
    @SerializedName("options")
    val options: List<OptionResult>
)
