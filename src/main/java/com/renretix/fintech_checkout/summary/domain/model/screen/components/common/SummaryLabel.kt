/*
 * Wraps a single SummaryText as a label value.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

data class SummaryLabel(
    val text: SummaryText
)
