/*
 * Holds a summary checkout screen: its id and type, the Render content to show, and optional
 * payment details, payment, legacy data and purchase id.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen

import com.renretix.fintech_checkout.summary.domain.model.screen.components.render.Render
import com.renretix.fintech_checkout.summary.domain.model.screen.legacydata.LegacyData
import com.renretix.fintech_checkout.summary.domain.model.screen.payment.Payment
import com.renretix.fintech_checkout.summary.domain.model.screen.payment.PaymentDetail

/**
 * Only checkoutId, type and render are non-null, so callers must handle the other four being
 * absent.
 */
data class SummaryCheckout(
    val checkoutId: String,
    val type: String,
    val render: Render,
    val paymentDetails: List<PaymentDetail>?,
    val payment: Payment?,
    val legacyData: LegacyData?,
    val purchaseId: String?
)
