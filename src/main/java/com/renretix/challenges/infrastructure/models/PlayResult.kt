/*
 * Holds a play outcome mapped by Gson: image, title, subtitle and status strings, plus an optional
 * PrizeResult.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * Each string defaults via String.empty(), but prize alone is nullable and defaults to null, so
 * callers must check it before use.
 */
data class PlayResult(
    @SerializedName("image") val image: String = String.empty(),
    @SerializedName("title") val title: String = String.empty(),
    @SerializedName("subtitle") val subtitle: String = String.empty(),
    @SerializedName("status") val status: String = String.empty(),
    @SerializedName("prize") val prize: PrizeResult? = null
)
