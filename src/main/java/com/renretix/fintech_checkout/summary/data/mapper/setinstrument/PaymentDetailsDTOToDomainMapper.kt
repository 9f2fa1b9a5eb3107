/*
 * Maps payment-detail DTOs one for one to domain PaymentDetail items, keeping only instrumentId
 * and the list order; a null list yields null and an empty list an empty one.
 */
package com.renretix.fintech_checkout.summary.data.mapper.setinstrument

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.payment.PaymentDetailDTO
import com.renretix.fintech_checkout.summary.domain.model.screen.payment.PaymentDetail

internal class PaymentDetailsDTOToDomainMapper {
    fun map(
        paymentDetailsDTOs: List<PaymentDetailDTO>?
    ) = paymentDetailsDTOs
        ?.map {
            PaymentDetail(
                instrumentId = it.instrumentId
            )
        }
}
