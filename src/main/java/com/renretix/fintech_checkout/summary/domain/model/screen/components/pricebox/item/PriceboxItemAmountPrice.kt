/*
 * Carries a price as an optional display string and optional text style, plus rawValue, a non-null
 * Double read from raw_value.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.SummaryTextStyle

import com.google.gson.annotations.SerializedName

data class PriceboxItemAmountPrice(
    val value: String? = null,
    val style: SummaryTextStyle? = null,
    @SerializedName("raw_value") val rawValue: Double
)
