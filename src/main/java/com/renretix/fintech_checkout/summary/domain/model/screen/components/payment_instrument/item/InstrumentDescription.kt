/*
 * Groups the optional title, subtitle, icon and reward shown for a payment instrument. Every field
 * defaults to null, so any subset can be set.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText

data class InstrumentDescription(
    val title: SummaryText? = null,
    val subtitle: SummaryText? = null,
    val icon: SummaryIcon? = null,
    val reward: InstrumentReward? = null
)
