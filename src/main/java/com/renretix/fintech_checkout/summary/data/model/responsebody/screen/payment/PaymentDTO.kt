/*
 * Holds one response flag telling whether a CVV is required for the payment.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.payment

data class PaymentDTO(
    val cvvRequired: Boolean
)
