package com.renretix.cart_x.services.dtos

import com.renretix.cart_x.domain.entities.FooterModel
import com.google.gson.annotations.SerializedName

/**
 * Wire shape of the cart footer; each property maps one JSON key to the same-named
 * FooterModel field. Only movReached, plusBanner and tracking are nullable.
 */
data class FooterContentDTO(
    @SerializedName("ctaText")
    private val ctaText: String,
    @SerializedName("ctaEnabled")
    private val ctaEnabled: Boolean,
    @SerializedName("movReached")
    private val movReached: Boolean? = null,
    @SerializedName("leftText")
    private val leftText: String,
    @SerializedName("rightText")
    private val rightText: String,
    @SerializedName("ctaDeeplink")
    private val ctaDeeplink: String,
    @SerializedName("plusBanner")
    private val plusBanner: String?,
    @SerializedName("tracking")
    private val trackingEvents: List<DataTrackingEventResponse>? = null,
) {
    /**
     * Tracking events are converted one by one; a missing tracking list stays null rather than
     * empty.
     */
    fun toDomain() = FooterModel(
        ctaText = ctaText,
        ctaEnabled = ctaEnabled,
        movReached = movReached,
        leftText = leftText,
        rightText = rightText,
        ctaDeeplink = ctaDeeplink,
        plusBanner = plusBanner,
        trackingEvents = trackingEvents?.map { it.toTrackingEvent() }
    )
}
