package com.renretix.tracking.services

import com.google.gson.annotations.SerializedName

/**
 * The validation service's verdict on one event: which params passed, are missing, are invalid or
 * are not in the plan.
 */
data class TrackingValidationResponse(
    @SerializedName("valid") val valid: Boolean? = null,
    @SerializedName("validParams") val validParams: List<String>? = null,
    @SerializedName("missingParams") val missingParams: List<String>? = null,
    @SerializedName("invalidParams") val invalidParams: List<String>? = null,
    @SerializedName("notValidatedParams") val notValidatedParams: List<String>? = null,
)
