/*
 * Top-level Gson model of a challenge: @SerializedName maps each JSON key onto a field, and
 * header, footer and content nest the other models.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName

data class ChallengeResult(
    @SerializedName("id")
    val id: String,
    @SerializedName("header")
    val header: HeaderResult,
    @SerializedName("footer")
    val footer: FooterResult,
    @SerializedName("content")
    val content: ContentResult,
    @SerializedName("attempts")
    val attempts: Int,
    @SerializedName("type")
    val type: String
)
