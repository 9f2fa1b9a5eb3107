package com.renretix.loyalty_program.services.entrypoint.dto

import com.renretix.loyalty_program.services.bannersubscription.dtos.TrackingComponent
import serialization.JsonName

/**
 * Title and ctaTitle are non-null in Kotlin, yet a reflective parser may still leave them null if
 * the payload omits them.
 */
internal data class FeedbackResponse(
    @JsonName("title") val title: String,
    @JsonName("description") val description: String?,
    @JsonName("ctaTitle") val ctaTitle: String,
    @JsonName("tracking") val tracking: TrackingComponent?,
)
