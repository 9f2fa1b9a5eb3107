/*
 * Holds one button from a payment instruments response: its label, its optional actions and its
 * optional style.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.items

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryButtonStyle
import com.google.gson.annotations.SerializedName

/**
 * Only text is non-null, and it is read under its field name; actions and style stay null when
 * their keys are absent.
 */
data class ButtonItemDto constructor(
    val text: String,
    val actions: List<ActionDto>?,
    @SerializedName("style") val style: SummaryButtonStyle?
)
