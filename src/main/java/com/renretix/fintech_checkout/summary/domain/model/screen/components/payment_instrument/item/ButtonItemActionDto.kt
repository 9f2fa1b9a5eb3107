/*
 * Has the same fields and JSON keys as ButtonItem, but its actions list holds ActionDto values
 * instead of ComponentAction; both actions and style default to null.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryButtonStyle

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ButtonItemActionDto(
    @SerializedName("title") val text: String,
    @SerializedName("actions") val actions: List<ActionDto>? = null,
    @SerializedName("style") private val style: SummaryButtonStyle? = null
) : Serializable
