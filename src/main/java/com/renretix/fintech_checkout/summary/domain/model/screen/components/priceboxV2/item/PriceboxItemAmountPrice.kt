/*
 * Holds one price as preformatted text, an optional style and the numeric raw_value that
 * PriceboxItem.getPriceRawValue returns.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item

import com.google.gson.annotations.SerializedName
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.SummaryTextStyle

data class PriceboxItemAmountPrice(
    val value: String? = null,
    val style: SummaryTextStyle? = null,
    @SerializedName("raw_value")
    val rawValue: Double
)
