/*
 * Tooltip for a breakdown line, with optional tracking.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox

class ToolTip(
    val text: String?,
    val icon: String?,
    val tracking: Tracking?,
)
