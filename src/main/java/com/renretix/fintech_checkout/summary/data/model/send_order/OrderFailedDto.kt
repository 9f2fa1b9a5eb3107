package com.renretix.fintech_checkout.summary.data.model.send_order

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import kl.b_2
import legacy.LegacyError
import payment.PaymentDetail

/**
 * Every field is nullable. legacyError is private, so outside code reaches it only through equals,
 * hashCode, toString and copy.
 */
data class OrderFailedDto(
    val checkoutId: String?,
    val purchaseId: String?,
    val type: String?,
    val paymentDetails: List<PaymentDetail>?,
    @b_2("actions") val actions: List<ActionDto>?,
    private val legacyError: LegacyError?,
    val code: String?,
    @b_2("status_code") val statusCode: Int?,
    @b_2("messages") val messages: ArrayList<String>?
)
