/*
 * Gson wrapper holding a nullable list of strings under the key data.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName

data class SurveyCompleteResponse(
    @SerializedName("data") val data: List<String>? = null
)
