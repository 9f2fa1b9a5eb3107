/*
 * Mirrors SummaryCheckoutDTO field for field, except that render is typed as RenderDtoV2 instead
 * of RenderDTO.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.render.RenderDtoV2
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.LegacyDataDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.payment.PaymentDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.payment.PaymentDetailDTO

/**
 * Only checkoutId, type and render are declared non-null, so callers must null-check payment
 * details, payment, legacy data and purchase id before use.
 */
data class SummaryCheckoutV2DTO(
    val checkoutId: String,
    val type: String,
    val render: RenderDtoV2,
    val paymentDetails: List<PaymentDetailDTO>?,
    val payment: PaymentDTO?,
    val legacyData: LegacyDataDTO?,
    val purchaseId: String?,
)
