/*
 * Holds what the QR-at-door payment methods request returns; only promoText may be null.
 */
package com.renretix.paymentmethods.fintech.domain.entities

data class PaymentMethodsResult (
    val paymentMethodId: Int,
    val promoText: String?,
    val defaultCard: Long,
    val userCards: List<QrCard>,
    val suggestedAmounts: List<Int>,
)
