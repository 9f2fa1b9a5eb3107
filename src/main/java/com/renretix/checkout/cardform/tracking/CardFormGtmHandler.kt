/*
 * Builds and pushes the analytics payload for the card form proceed event. Both functions fill an
 * ordered map with the shop id, shop payment methods, an error code, the outcome, the selected
 * payment method and the user's online methods, then push it under CARD_FORM_PROCEED. They differ
 * only in where the error code comes from: the counter's summary or a string given by the caller.
 * Any exception raised while building or pushing is caught and logged under the same event, so it
 * is not thrown to the caller.
 */
package com.renretix.checkout.cardform.tracking

import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentState
import com.renretix.tracking.core.Events
import com.renretix.utils.payment.PaymentMethodUtils

@Deprecated(message = "Move to tracking lib.")
object CardFormGtmHandler : BaseGTMHandler() {

    @JvmStatic
    fun trackCardFormProceeded(cardOutcome: String, errorCounter: CardFormErrorCounter, checkoutStateRepository: CheckoutStateRepository, cards: List<CreditCard>, paymentState: PaymentState) {

        try {
            // A LinkedHashMap keeps keys in insertion order, and its values may be null, as shopId
            // is when no shop is selected.
            LinkedHashMap<String, Any?>().apply {

                put("shopId", checkoutStateRepository.selectedShop?.id)
                put("shopPaymentMethods", checkoutStateRepository.shopPaymentMethods)
                put("errorCode", errorCounter.getErrors())
                put("addCardOutcome", cardOutcome)

                // A cancel outcome records the placeholder (not set), so the selected method and
                // card are read only for other outcomes.
                put("paymentMethodSelected", if (cardOutcome == "cancel") {
                    "(not set)"
                } else {
                    PaymentMethodUtils.loadCardFormPaymentInfo(paymentState.selectedPaymentMethod, paymentState.selectedCreditCard)
                })

                put("userOnlinePaymentMethods", checkoutStateRepository.getUserOnlinePaymentMethods(cards))

                // Inside apply, this refers to the map that has just been filled.
                pushData(this, Events.CARD_FORM_PROCEED)
            }
        } catch (e: Exception) {
            logException(e, Events.CARD_FORM_PROCEED)
        }
    }

    /**
     * Sends the same payload as trackCardFormProceeded, but uses failedError as the error code and
     * pushes under the same event name.
     */
    fun trackFailedCardFormProceeded(cardOutcome: String, failedError: String, checkoutStateRepository: CheckoutStateRepository, cards: List<CreditCard>, paymentState: PaymentState) {

        try {
            LinkedHashMap<String, Any?>().apply {

                put("shopId", checkoutStateRepository.selectedShop?.id)
                put("shopPaymentMethods", checkoutStateRepository.shopPaymentMethods)
                put("errorCode", failedError)
                put("addCardOutcome", cardOutcome)

                put("paymentMethodSelected", if (cardOutcome == "cancel") {
                    "(not set)"
                } else {
                    PaymentMethodUtils.loadCardFormPaymentInfo(paymentState.selectedPaymentMethod, paymentState.selectedCreditCard)
                })

                put("userOnlinePaymentMethods", checkoutStateRepository.getUserOnlinePaymentMethods(cards))

                pushData(this, Events.CARD_FORM_PROCEED)
            }
        } catch (e: Exception) {
            logException(e, Events.CARD_FORM_PROCEED)
        }
    }
}
