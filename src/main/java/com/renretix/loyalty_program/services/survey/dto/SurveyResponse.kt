/*
 * Gson-readable response whose single field maps the camelCase resourceId key.
 */
package com.renretix.loyalty_program.services.survey.dto

import com.google.gson.annotations.SerializedName

internal data class SurveyResponse(
    @SerializedName("resourceId")
    val resourceId: String,
)
