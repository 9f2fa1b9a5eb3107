/*
 * Gson model of a survey reference, with an optional id and resource id.
 */
package com.renretix.onboarding.businesslogic.entities

import com.google.gson.annotations.SerializedName

data class SurveyData(
    val id: String? = null,
    @SerializedName("resource_id")
    val resourceId: String? = null
)
