package com.renretix.fintech_payments.selectinstruments.data.datasource.model

import mm.b_2
import tracking.TrackingEvent

/**
 * Every field is nullable, so a partial coachmark payload still deserializes and callers must
 * handle missing values.
 */
data class InstrumentCoachmarkDto(
    val title: String?,
    val message: String?,
    @b_2("cta_text")
    val ctaText: String?,
    @b_2("instrument_id")
    val instrumentId: String?,
    @b_2("coachmark_key")
    val coachmarkKey: String?,
    @b_2("image_url")
    val imageUrl: String?,
    @b_2("background_color")
    val backgroundColor: String?,
    val animation: Boolean?,
    val trackingOpened: TrackingEvent?,
    val trackingClosed: TrackingEvent?
)
