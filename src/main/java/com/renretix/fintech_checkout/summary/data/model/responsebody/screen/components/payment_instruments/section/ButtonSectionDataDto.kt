/*
 * Holds a button section's payload: a divider flag plus lists of button items and actions.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.items.ButtonItemDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

/**
 * Both lists are nullable, so readers must handle a missing list separately from an empty one.
 */
data class ButtonSectionDataDto(
    val hasDivider: Boolean,
    val items: List<ButtonItemDto>?,
    val actions: List<ActionDto>?
)
