/*
 * Gson-mapped feedback message: a required title and call-to-action label, with optional
 * description and tracking data, carried unchanged into DeeplinkResult.
 */
package com.renretix.loyalty_program.services.entrypoint.dto

import com.renretix.loyalty_program.services.plusfixedbanner.dtos.TrackingComponent
import com.google.gson.annotations.SerializedName

internal data class FeedbackResponse(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("ctaTitle") val ctaTitle: String,
    @SerializedName("tracking") val tracking: TrackingComponent?,
)
