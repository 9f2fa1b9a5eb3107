/*
 * Picks the command that converts a V2 sub-component DTO, keyed on a raw type string.
 */
package com.renretix.fintech_checkout.summary.data.mapper.render_v2

import com.renretix.fintech_checkout.summary.data.model.command.base.BaseSubComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.subcomponent.PaymentInstrumentsSubComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.subcomponent.PriceBoxSectionSubComponentDtoToDomainCommand

class BaseSubComponentDtoDomainMapper(
    private val paymentInstrumentFactory: PaymentInstrumentsSubComponentDtoToDomainCommand,
    private val priceBoxSectionFactory: PriceBoxSectionSubComponentDtoToDomainCommand
) {
    /**
     * Matching is exact and case-sensitive. "INSTRUMENTS" gives the payment-instruments command
     * and "TOTAL" gives the price-box-section command. Any unlisted string, including lower-case
     * forms, gives null.
     */
    fun get(type: String): BaseSubComponentDtoToDomainCommand? {
        return when (type) {
            "DISCLAIMERS", "BUTTONS", "INSTRUMENTS" -> {
                paymentInstrumentFactory
            }

            "REWARDS", "BREAKDOWN", "DEFAULT_SECTION", "TOTAL" -> {
                priceBoxSectionFactory
            }

            else -> null
        }
    }
}
