/*
 * Lets checkout components ask the hosting screen to navigate, toggle the send-order action or
 * restrict payment methods. Unlike the View method of the same name, showOnlyOnlinePaymentMethods
 * here takes a non-null DeliveryType.
 */
package com.renretix.checkout.view.extensions

import com.renretix.models.models.payment.DeliveryType

interface InteractionsCallback {
    fun onCheckOutSuccessful(shouldShowPoll: Boolean)

    fun showTermsAndConditionsNotification()

    fun goToVoucherWallet()

    fun onBack()

    fun showSendOrder(show: Boolean)

    fun showOnlyOnlinePaymentMethods(deliveryType: DeliveryType, deliveryPayment: Boolean)

    fun onBackToVertical()
}
