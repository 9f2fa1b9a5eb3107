/*
 * Actions an online-payment error handler can request: three navigations, plus recording which
 * action handled an error.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.ErrorResult

interface PaymentOnlineErrorCallback {

    fun navigateToPaymentMethods(reason: String)

    fun navigateToVerticalStore()

    fun navigateToEditCreditCardInfo()

    /**
     * Pairs the ErrorResult with the chosen action.
     */
    fun trackErrorActionExecuted(errorResult: ErrorResult, action: String)
}
