/*
 * Gson model of a survey whose id and resource id are declared non-null.
 */
package com.renretix.onboarding.businesslogic.entities

import com.google.gson.annotations.SerializedName

data class SurveyResponse(
    val id: String,
    @SerializedName("resource_id") val resourceId: String,
)
