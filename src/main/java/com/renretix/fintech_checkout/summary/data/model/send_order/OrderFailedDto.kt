/*
 * Body of a failed order attempt: identifiers, payment details, follow-up actions, a status code
 * and messages.
 */
package com.renretix.fintech_checkout.summary.data.model.send_order

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.google.gson.annotations.SerializedName
import legacy.LegacyError
import payment.PaymentDetail

/**
 * Only actions, status_code and messages carry explicit JSON names; legacyError is private yet
 * still counts in equals, hashCode and toString.
 */
data class OrderFailedDto(
    val checkoutId: String?,
    val purchaseId: String?,
    val type: String?,
    val paymentDetails: List<PaymentDetail>?,
    @SerializedName("actions") val actions: List<ActionDto>?,
    private val legacyError: LegacyError?,
    val code: String?,
    @SerializedName("status_code") val statusCode: Int?,
    @SerializedName("messages") val messages: ArrayList<String>?
)
