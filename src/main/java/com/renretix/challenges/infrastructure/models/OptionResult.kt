/*
 * Pairs an option's id with its enabled flag, mapped from JSON by Gson.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName

data class OptionResult(
    @SerializedName("id")val id: String,
    @SerializedName("enabled")val enabled: Boolean
)
