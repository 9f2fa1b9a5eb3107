package com.renretix.paymentmethods

import com.renretix.wallet.delivery.checkout.PaymentMethodWidget

/**
 * The payment method list's hold on the wallet widget (the "use my balance" row): the rows chosen in the list
 * enable or disable the wallet option and its switch, and WebPay clears it.
 */
interface WalletWidgetInteractor {
    /** The widget the list shows now; the list hands it over each time it builds the wallet row. */
    fun setPaymentMethodWidget(paymentMethodWidget: PaymentMethodWidget)

    /** Whether the wallet row can be used with the method chosen. */
    fun enableWalletOption(enable: Boolean)

    fun setSwitchEnabled(isEnabled: Boolean)

    fun setSwitchCheck(isChecked: Boolean)
}
