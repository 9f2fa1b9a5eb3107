/*
 * Holds a disclaimer section's payload: a divider flag, the disclaimer items and the section's
 * actions.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.DisclaimerItem

/**
 * Unlike the button section, both lists here are declared non-nullable, so Kotlin code reading
 * them needs no null checks.
 */
data class DisclaimerSectionDataDto(
    val hasDivider: Boolean,
    val items: List<DisclaimerItem>,
    val actions: List<ActionDto>
)
