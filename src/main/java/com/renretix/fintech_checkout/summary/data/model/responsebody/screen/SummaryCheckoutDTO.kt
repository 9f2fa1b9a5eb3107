/*
 * Describes a checkout summary whose checkout id, type and render are required, while payment
 * details, payment, legacy data and purchase id may be null.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.LegacyDataDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.payment.PaymentDTO
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.payment.PaymentDetailDTO

/**
 * Matches SummaryCheckoutV2DTO except that render is a RenderDTO.
 */
data class SummaryCheckoutDTO(
    val checkoutId: String,
    val type: String,
    val render: RenderDTO,
    val paymentDetails: List<PaymentDetailDTO>?,
    val payment: PaymentDTO?,
    val legacyData: LegacyDataDTO?,
    val purchaseId: String?
)
