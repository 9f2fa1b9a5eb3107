/*
 * Pairs a payment instrument's type string and description with a price that may be null.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryPrice

data class InstrumentItem(
    val type: String,
    val description: InstrumentDescription,
    val price: SummaryPrice?
)
