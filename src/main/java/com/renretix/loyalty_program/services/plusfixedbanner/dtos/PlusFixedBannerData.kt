package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import kl.b_2

/**
 * Banner payload where title and tracking are required; description and tag default to null when
 * absent. characterURL and animationURL are vars.
 */
data class PlusFixedBannerData(
    @field:b_2("logoURL") val logoURL: String,
    @field:b_2("backgroundURL") val backgroundURL: String,
    @field:b_2("characterURL") var characterURL: String,
    @field:b_2("animationURL") var animationURL: String,
    @field:b_2("title") val title: FloatingComponentTitle,
    @field:b_2("description") val description: FloatingComponentDescription? = null,
    @field:b_2("tag") val tag: FloatingComponentTag? = null,
    @field:b_2("withEffect") val withEffect: Boolean,
    @field:b_2("deeplink") val deeplink: String,
    @field:b_2("tracking") val tracking: TrackingComponent
)
