/*
 * Describes a price box line as required text with an optional pill, tooltip and icon string. Each
 * field except text defaults to null, so callers may leave it out.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.pill.Pill
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.ToolTip

data class PriceboxItemDescription(
    val text: SummaryText,
    val pill: Pill? = null,
    val tooltip: ToolTip? = null,
    val icon: String? = null,
)
