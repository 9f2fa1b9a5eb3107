/*
 * Copies a wallet row's selected flag into PaymentState.useWalletBalance, so toggling the row off
 * turns the balance off. Any other row type, or null, leaves the state unchanged.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase

import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData
import com.renretix.models.models.payment.PaymentState

class SelectedPartialPaymentMethod(private val paymentState: PaymentState) {

    private fun selectWalletPartialPaymentMethod(data: PaymentMethodWalletData) {
        paymentState.paymentWalletData.useWalletBalance = data.selected
    }

    operator fun invoke(newData: BasePaymentMethodListData?) {
        if (newData is PaymentMethodWalletData) {
            selectWalletPartialPaymentMethod(newData)
        }
    }
}
