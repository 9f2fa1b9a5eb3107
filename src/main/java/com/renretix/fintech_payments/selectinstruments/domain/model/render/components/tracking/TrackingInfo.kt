/*
 * Carries the payment method chosen for tracking, which may be null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.tracking

data class TrackingInfo(
    val paymentMethodSelected: String?
)
