/*
 * Carries an optional icon color string; nothing here checks its format.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.style

data class SummaryIconStyle(
    val color: String?
)
