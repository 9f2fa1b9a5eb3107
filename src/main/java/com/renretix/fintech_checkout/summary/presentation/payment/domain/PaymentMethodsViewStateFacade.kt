/*
 * Receives the latest payment method list data so the payment methods view can render it.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.domain

import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData

interface PaymentMethodsViewStateFacade {

    fun updateViewState(data: BasePaymentMethodListData)
}
