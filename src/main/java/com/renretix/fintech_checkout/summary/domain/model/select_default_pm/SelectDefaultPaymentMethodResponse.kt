/*
 * Bundles the next step and the cart with an optional selected card and an optional purchase id.
 */
package com.renretix.fintech_checkout.summary.domain.model.select_default_pm

import com.renretix.cart.service.repository.models.GetCartResult

data class SelectDefaultPaymentMethodResponse(
    val nextStep: String,
    val cart: GetCartResult,
    val selectedCard: SelectDefaultPaymentMethodCard?,
    val purchaseId: String?
)
