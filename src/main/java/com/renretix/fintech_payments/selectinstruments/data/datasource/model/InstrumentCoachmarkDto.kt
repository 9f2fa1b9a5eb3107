/*
 * Gson model of an instrument coachmark. Every field is nullable, so absent keys leave null.
 * Snake_case keys are named explicitly, while title, message, animation and the two tracking
 * fields take their keys from the property names under the Gson instance's naming policy.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model

import com.google.gson.annotations.SerializedName
import tracking.TrackingEvent

data class InstrumentCoachmarkDto(
    val title: String?,
    val message: String?,
    @SerializedName("cta_text")
    val ctaText: String?,
    @SerializedName("instrument_id")
    val instrumentId: String?,
    @SerializedName("coachmark_key")
    val coachmarkKey: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    val animation: Boolean?,
    val trackingOpened: TrackingEvent?,
    val trackingClosed: TrackingEvent?
)
