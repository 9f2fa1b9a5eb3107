/*
 * Carries the same fields as SummaryCheckout in the same order, except that render holds a
 * RenderV2 instead of a Render.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen

import com.renretix.fintech_checkout.summary.domain.model.screen.components.render.RenderV2
import com.renretix.fintech_checkout.summary.domain.model.screen.legacydata.LegacyData
import com.renretix.fintech_checkout.summary.domain.model.screen.payment.Payment
import com.renretix.fintech_checkout.summary.domain.model.screen.payment.PaymentDetail

/**
 * Only checkoutId, type and render are required; paymentDetails, payment, legacyData and
 * purchaseId may each be null.
 */
data class SummaryCheckoutV2 (
    val checkoutId: String,
    val type: String,
    val render: RenderV2,
    val paymentDetails: List<PaymentDetail>?,
    val payment: Payment?,
    val legacyData: LegacyData?,
    val purchaseId: String?
)
