/*
 * Describes a payment-instrument button item read by Gson: the JSON key title fills text, actions
 * holds an optional list of ComponentAction, and style is kept private; it implements
 * java.io.Serializable.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryButtonStyle

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ButtonItem(
    @SerializedName("title") val text: String,
    @SerializedName("actions") val actions: List<ComponentAction>? = null,
    @SerializedName("style") private val style: SummaryButtonStyle? = null
) : Serializable
