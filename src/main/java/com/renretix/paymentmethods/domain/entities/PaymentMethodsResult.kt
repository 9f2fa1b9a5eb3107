/*
 * Result of the QR-at-door payment-methods call, holding user cards, promo text and suggested
 * amounts.
 */
package com.renretix.paymentmethods.domain.entities

public data class PaymentMethodsResult(
    val paymentMethodId: Int,
    val promoText: String?,
    val defaultCard: Long,
    val userCards: List<QrCard>,
    val suggestedAmounts: List<Int>
)
