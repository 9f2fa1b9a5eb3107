/*
 * Failure results for sending an order, kept as a sealed Serializable hierarchy so that a when
 * over it can cover both cases without an else.
 */
package com.renretix.fintech_checkout.summary.domain.model.send_order

import java.io.Serializable

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction

import payment.PaymentDetail

import orders.LegacyOrderError

sealed class SendOrderError : Serializable {

    /**
     * Outside this class, only actions and code can be read; the other fields stay private.
     */
    class OrderFailedData(
        private val checkoutId: String? = null,
        private val purchaseId: String? = null,
        private val type: String? = null,
        private val paymentDetails: List<PaymentDetail>? = null,
        val actions: List<ComponentAction>? = null,
        val code: String? = null
    ) : SendOrderError(), Serializable

    class LegacyOrderFailedData(val error: LegacyOrderError) : SendOrderError(), Serializable
}
