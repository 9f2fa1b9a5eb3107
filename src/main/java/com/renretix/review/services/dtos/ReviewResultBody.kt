/*
 * Gson wrapper holding a nullable list of ReviewResponses under the key data.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName

data class ReviewResultBody(
    @SerializedName("data") val data: List<ReviewResponses>? = null
)
