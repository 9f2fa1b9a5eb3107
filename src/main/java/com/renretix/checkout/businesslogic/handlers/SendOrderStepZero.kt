/*
 * Opens the checkout chain by dropping stored payment data for a rejected card before passing on
 * to stepOne. The data of a rejected card is kept only when its reason matches insufficient funds
 * or the other-reason value.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.PaymentErrorReason
import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.models.payment.PaymentState

class SendOrderStepZero(
    stepOne: SendOrderStepOne,
    private val paymentState: PaymentState
) : SendOrderStep() {

    init {
        nextStep = stepOne
    }

    /**
     * Example: a rejected card whose reason is insufficient funds keeps its data. A rejected card
     * with any other reason clears the whole payment state.
     */
    private fun clearPaymentDataIfIsRejectedCard() {
        if (isCardRejected() && (!isRejectedByInsufficientFunds() && !isRejectedByOtherReason())) {
            paymentState.clearPaymentState()
        }
    }

    private fun isCardRejected(): Boolean = paymentState.selectedCreditCard?.isRejected.isBooleanAndTrue()

    private fun isRejectedByInsufficientFunds(): Boolean = rejectedReasonCheck(PaymentErrorReason.INSUFFICIENT_FUNDS)

    private fun isRejectedByOtherReason(): Boolean = rejectedReasonCheck(PaymentErrorReason.OTHER)

    private fun rejectedReasonCheck(errorReason: PaymentErrorReason): Boolean =
        paymentState.selectedCreditCard?.rejectedReason.equals(errorReason.reason, true)

    override suspend fun isValid() {
        clearPaymentDataIfIsRejectedCard()
        // goNext runs only when a successor is set, and init always assigns stepOne.
        nextStep?.let {
            goNext()
        }
    }
}
