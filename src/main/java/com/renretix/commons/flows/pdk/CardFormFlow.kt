/*
 * Contract for opening the card form for a payment method, with payment-plus, rejected and wallet
 * top-up flags that default to false.
 */
package com.renretix.commons.flows.pdk

import android.app.Activity
import com.renretix.models.models.payment.PaymentMethod

interface CardFormFlow {
    fun goToCardForm(
        activity: Activity,
        paymentMethod: PaymentMethod,
        isPaymentPlus: Boolean = false,
        isRejected: Boolean = false,
        isWalletTopUp: Boolean = false
    )
}
