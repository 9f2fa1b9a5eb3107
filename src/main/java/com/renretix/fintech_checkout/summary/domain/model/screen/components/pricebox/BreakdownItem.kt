/*
 * One price-box line, whose amount is kept as text.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox

data class BreakdownItem constructor(
    val description: String?,
    val amount: String?,
    val tooltip: ToolTip?,
)
