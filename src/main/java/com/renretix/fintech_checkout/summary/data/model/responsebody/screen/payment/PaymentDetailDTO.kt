/*
 * Holds the instrument identifier string of a payment detail in the response.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.payment

data class PaymentDetailDTO(
    val instrumentId: String
)
