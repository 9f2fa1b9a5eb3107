/*
 * Wraps the instrument id as a single string value.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.payment

data class PaymentDetail(
    val instrumentId: String
)
