/*
 * Pairs a price's string value and optional text style with its numeric raw value, read from the
 * raw_value JSON field.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import com.google.gson.annotations.SerializedName
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.SummaryTextStyle

data class SummaryPrice(
    val value: String? = null,
    val style: SummaryTextStyle? = null,
    @SerializedName("raw_value")
    val rawValue: Double,
)
