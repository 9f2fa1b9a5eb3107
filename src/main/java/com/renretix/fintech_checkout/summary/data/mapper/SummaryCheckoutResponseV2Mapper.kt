/*
 * Builds the V2 summary checkout domain model from its DTO, copying checkoutId, type and
 * purchaseId unchanged. Unlike the first response mapper, the render tree goes through
 * RenderDtoToDomainMapper, which can drop components. Payment details, payment and legacy data go
 * through the same kinds of injected mappers.
 */
package com.renretix.fintech_checkout.summary.data.mapper

import com.renretix.fintech_checkout.summary.data.mapper.render_v2.RenderDtoToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.LegacyDataDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.PaymentDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.mapper.setinstrument.PaymentDetailsDTOToDomainMapper
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.SummaryCheckoutV2DTO
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckoutV2

class SummaryCheckoutResponseV2Mapper internal constructor(
    private val paymentDTOToDomainMapper: PaymentDTOToDomainMapper,
    private val paymentDetailsDTOToDomainMapper: PaymentDetailsDTOToDomainMapper,
    private val renderDtoToDomainMapper: RenderDtoToDomainMapper,
    private val legacyDataDTOToDomainMapper: LegacyDataDTOToDomainMapper
) {
    /**
     * Each nested part is mapped into a local first, in a fixed order. If any mapper throws, the
     * call aborts and no SummaryCheckoutV2 is built.
     */
    fun map(summaryCheckoutV2DTO: SummaryCheckoutV2DTO): SummaryCheckoutV2 {
        val render = renderDtoToDomainMapper.map(summaryCheckoutV2DTO.render)
        val paymentDetails = paymentDetailsDTOToDomainMapper.map(summaryCheckoutV2DTO.paymentDetails)
        val payment = paymentDTOToDomainMapper.map(summaryCheckoutV2DTO.payment)
        val legacyData = legacyDataDTOToDomainMapper.map(summaryCheckoutV2DTO.legacyData)
        // Named arguments keep each value bound to its field whatever the constructor's parameter
        // order.
        return SummaryCheckoutV2(
            checkoutId = summaryCheckoutV2DTO.checkoutId,
            type = summaryCheckoutV2DTO.type,
            render = render,
            paymentDetails = paymentDetails,
            payment = payment,
            legacyData = legacyData,
            purchaseId = summaryCheckoutV2DTO.purchaseId
        )
    }
}
