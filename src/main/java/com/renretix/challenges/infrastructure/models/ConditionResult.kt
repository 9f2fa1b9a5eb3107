/*
 * Gson model pairing a condition's display text with its type string.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName

data class ConditionResult(
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
)
