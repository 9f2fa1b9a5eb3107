/*
 * Three text weights; SummaryTextStyle maps its weight string onto one.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.style

enum class StyleWeight {
    BOLD,
    MEDIUM,
    NORMAL
}
