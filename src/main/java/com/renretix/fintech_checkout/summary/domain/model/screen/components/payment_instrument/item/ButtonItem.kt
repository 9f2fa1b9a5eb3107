package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryButtonStyle

import java.io.Serializable

import kl.b_2

/**
 * Serialized key "title" maps to text; actions and style default to null when the payload omits
 * them.
 */
data class ButtonItem(
    @b_2("title") val text: String,
    @b_2("actions") val actions: List<ComponentAction>? = null,
    @b_2("style") private val style: SummaryButtonStyle? = null
) : Serializable
