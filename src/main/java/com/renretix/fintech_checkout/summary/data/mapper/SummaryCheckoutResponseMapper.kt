/*
 * Turns a summary checkout response DTO into the SummaryCheckout domain model. The map call copies
 * checkoutId, type and purchaseId straight across. It hands each nested part to an injected
 * mapper: every render component goes through ComponentMapper, and payment details, payment and
 * legacy data each go to their own mapper.
 */
package com.renretix.fintech_checkout.summary.data.mapper

import com.renretix.fintech_checkout.summary.data.mapper.render.ComponentMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.LegacyDataDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.PaymentDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.PaymentDetailsDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.SummaryCheckoutDTO
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckout
import com.renretix.fintech_checkout.summary.domain.model.screen.components.render.Render

class SummaryCheckoutResponseMapper internal constructor(
    private val checkoutComponentAdapter: ComponentMapper,
    private val paymentDTOToDomainMapper: PaymentDTOToDomainMapper,
    private val paymentDetailsDTOToDomainMapper: PaymentDetailsDTOToDomainMapper,
    private val legacyDataDTOToDomainMapper: LegacyDataDTOToDomainMapper,
) {
    /**
     * Arguments are positional, so they bind to SummaryCheckout's parameters by order alone.
     */
    fun map(summaryCheckoutDTO: SummaryCheckoutDTO): SummaryCheckout = SummaryCheckout(
        summaryCheckoutDTO.checkoutId,
        summaryCheckoutDTO.type,
        Render(summaryCheckoutDTO.render.components.map {
                component -> checkoutComponentAdapter.map(component)
        }),
        paymentDetailsDTOToDomainMapper.map(summaryCheckoutDTO.paymentDetails),
        paymentDTOToDomainMapper.map(summaryCheckoutDTO.payment),
        legacyDataDTOToDomainMapper.map(summaryCheckoutDTO.legacyData),
        summaryCheckoutDTO.purchaseId,
    )
}
