package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryButtonStyle

import java.io.Serializable

import kl.b_2

/**
 * Same shape as ButtonItem but actions hold ActionDto; the serialized key "title" still maps to
 * text.
 */
data class ButtonItemActionDto(
    @b_2("title") val text: String,
    @b_2("actions") val actions: List<ActionDto>? = null,
    @b_2("style") private val style: SummaryButtonStyle? = null
) : Serializable
