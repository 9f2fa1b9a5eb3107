/*
 * Request body for posting a review: three integer ratings, a Double general score, a description
 * and a source, written under the JSON keys named here.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName

data class OrderReviewBody(
    @SerializedName("food") val food: Int,
    @SerializedName("speed") val speed: Int,
    @SerializedName("service") val service: Int,
    @SerializedName("generalScore") val generalScore: Double,
    @SerializedName("description") val description: String,
    @SerializedName("source") val source: String
)
