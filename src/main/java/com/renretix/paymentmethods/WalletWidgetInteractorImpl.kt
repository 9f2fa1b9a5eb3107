package com.renretix.paymentmethods

import com.renretix.wallet.delivery.checkout.PaymentMethodWidget

/**
 * Holds the wallet widget (at first the one the payment Koin module builds, then the one the list hands over)
 * and forwards the list's choices to it.
 */
class WalletWidgetInteractorImpl(
    private var paymentMethodWidget: PaymentMethodWidget
) : WalletWidgetInteractor {

    override fun setPaymentMethodWidget(paymentMethodWidget: PaymentMethodWidget) {
        this.paymentMethodWidget = paymentMethodWidget
    }

    override fun enableWalletOption(enable: Boolean) {
        paymentMethodWidget.isEnabled = enable
    }

    override fun setSwitchEnabled(isEnabled: Boolean) {
        paymentMethodWidget.setSwitchEnabled(isEnabled)
    }

    override fun setSwitchCheck(isChecked: Boolean) {
        paymentMethodWidget.setSwitchCheck(isChecked)
    }
}
