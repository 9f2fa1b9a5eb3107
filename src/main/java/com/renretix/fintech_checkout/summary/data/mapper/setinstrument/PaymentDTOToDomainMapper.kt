/*
 * Turns a nullable PaymentDTO into the domain Payment, carrying over only cvvRequired; a null DTO
 * yields null rather than a default Payment.
 */
package com.renretix.fintech_checkout.summary.data.mapper.setinstrument

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.payment.PaymentDTO
import com.renretix.fintech_checkout.summary.domain.model.screen.payment.Payment

internal class PaymentDTOToDomainMapper {
    fun map(
        paymentDTO: PaymentDTO?,
    ) = paymentDTO
        ?.let {
            Payment(
                cvvRequired = it.cvvRequired
            )
        }
}
