/*
 * Gson model of the response that starts onboarding, holding an optional survey and optional
 * additional data.
 */
package com.renretix.onboarding.businesslogic.entities

import com.google.gson.annotations.SerializedName

data class StartOnBoardingResponse(
    val survey: SurveyData?,
    @SerializedName("additional_data") val additionalData: AdditionalData?
) {
    /**
     * The JSON key spells millis with one l.
     */
    data class AdditionalData(
        @SerializedName("estimated_availability_time_in_milis")
        val estimatedAvailabilityTimeInMillis: Long?
    )
}
