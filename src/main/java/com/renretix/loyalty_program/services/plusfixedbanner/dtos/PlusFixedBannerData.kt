/*
 * Brings image and animation URLs, a title, optional description and tag, an effect flag, a
 * deeplink and tracking maps together in one banner payload.
 */
package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only description and tag default to null and may be left out; the character and animation URLs
 * stay reassignable after construction.
 */
data class PlusFixedBannerData(
    @field:SerializedName("logoURL") val logoURL: String,
    @field:SerializedName("backgroundURL") val backgroundURL: String,
    @field:SerializedName("characterURL") var characterURL: String,
    @field:SerializedName("animationURL") var animationURL: String,
    @field:SerializedName("title") val title: FloatingComponentTitle,
    @field:SerializedName("description") val description: FloatingComponentDescription? = null,
    @field:SerializedName("tag") val tag: FloatingComponentTag? = null,
    @field:SerializedName("withEffect") val withEffect: Boolean,
    @field:SerializedName("deeplink") val deeplink: String,
    @field:SerializedName("tracking") val tracking: TrackingComponent
)
