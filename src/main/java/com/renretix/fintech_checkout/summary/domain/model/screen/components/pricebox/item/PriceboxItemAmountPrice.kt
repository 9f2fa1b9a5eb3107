package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.SummaryTextStyle

import kl.b_2

/**
 * rawValue has no default and is non-null, while the display value and style may be missing.
 */
data class PriceboxItemAmountPrice(
    val value: String? = null,
    val style: SummaryTextStyle? = null,
    @b_2("raw_value") val rawValue: Double
)
