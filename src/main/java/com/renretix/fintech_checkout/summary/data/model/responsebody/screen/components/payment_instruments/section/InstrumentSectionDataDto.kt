/*
 * Holds an instrument section's payload: a divider flag, the instrument items, optional actions
 * and a chevron icon.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.InstrumentItem

/**
 * Items and chevron are required, and only actions may be null, so the actions list is the only
 * field that needs a null check when read.
 */
data class InstrumentSectionDataDto(
    val hasDivider: Boolean,
    val items: List<InstrumentItem>,
    val actions: List<ActionDto>?,
    val chevron: SummaryIcon
)
