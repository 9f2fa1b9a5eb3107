/*
 * Review as read back from the API: the same ratings and description as OrderReviewBody, plus a
 * registration date string and the Vendor reviewed, with no source field.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName

data class OrderReviewResponse(
    @SerializedName("description") val description: String,
    @SerializedName("food") val food: Int,
    @SerializedName("speed") val speed: Int,
    @SerializedName("service") val service: Int,
    @SerializedName("generalScore") val generalScore: Double,
    @SerializedName("registeredDate") val registeredDate: String,
    @SerializedName("restaurant") val restaurant: Vendor
)
