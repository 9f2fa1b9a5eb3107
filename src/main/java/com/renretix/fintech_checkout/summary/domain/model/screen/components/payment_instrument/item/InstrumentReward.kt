/*
 * Describes a reward attached to an instrument description. Its text is required, while its icon
 * may be null.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText

data class InstrumentReward(
    val text: SummaryText,
    val icon: SummaryIcon?
)
