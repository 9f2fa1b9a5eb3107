/*
 * Turns card form outcomes and card scan actions into analytics events by forwarding them to
 * CardFormGtmHandler, reading the payment and checkout state from the repositories at call time. A
 * single failed proceed first maps its CardFormEvent to one CardFormErrorCounter value, which
 * becomes the reported failure. Top-up tracking goes to PaymentMethodsEvents instead.
 */
package com.renretix.paymentui.cardform.tracking

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent
import com.renretix.tracking.core.Events

@Suppress("LongParameterList")
class CardFormTracking(
    private val paymentMethodsEvents: PaymentMethodsEvents,
    private val paymentStateRepository: PaymentStateRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
) {
    /**
     * Outcome labels passed as cardOutcome; proceed tracking defaults to FORM_FAILED for a single
     * error and FORM_REVISED otherwise.
     */
    companion object {
        const val FORM_CANCELLED = "cancel"
        const val FORM_REVISED = "revised"
        const val FORM_FAILED = "failed"
        const val FORM_SUCCEEDED = "succeeded"
    }

    fun topUpAddCard() {
        paymentMethodsEvents.topUpAddCard()
    }

    internal fun trackIndividualCardProceed(outcomeType: String = FORM_FAILED,
                                            event: CardFormEvent?,
                                            errorCounter: CardFormErrorCounter) {
        // Each event type picks one errorCounter getter. An unsupported card type and a wrong
        // number length both report the invalid-number value, and any other event, including null,
        // reports an empty string.
        val errorField = when (event) {
            is CardFormEvent.EmptyFieldDetected -> {
                // Empty fields are told apart by their field key, so an unlisted key gives an
                // empty failure.
                when (event.field) {
                    "holder.name.field" -> errorCounter.getSingleMissingName()
                    "card.number.field" -> errorCounter.getSingleMissingNumber()
                    "cvv.field" -> errorCounter.getSinglenMissingCvv()
                    else -> String.empty()
                }
            }

            is CardFormEvent.CardTypeNotSupported,
            is CardFormEvent.CardNumberLengthDetected,
            -> errorCounter.getSingleInvalidNumber()

            is CardFormEvent.CardHolderLengthDetected -> errorCounter.getSingleInvalidName()
            is CardFormEvent.CardSecurityCodeDetected -> errorCounter.getSingleInvalidCvv()
            is CardFormEvent.InvalidDateDetected -> errorCounter.getSingleInvalidExpiryDate()
            else -> String.empty()
        }
        // An empty card list is always passed, so only the outcome, failure, checkout state and
        // payment state reach the handler.
        CardFormGtmHandler.trackFailedCardFormProceeded(
            cardOutcome = outcomeType,
            failedError = errorField,
            checkoutStateRepository = checkoutStateRepository,
            cards = arrayListOf(),
            paymentState = paymentStateRepository.paymentState
        )
    }

    /**
     * Unlike the single-failure path, the whole errorCounter is handed over rather than one value.
     */
    internal fun trackCardProceed(outcomeType: String = FORM_REVISED, errorCounter: CardFormErrorCounter) {
        CardFormGtmHandler.trackCardFormProceeded(
            cardOutcome = outcomeType,
            errorCounter = errorCounter,
            checkoutStateRepository = checkoutStateRepository,
            cards = arrayListOf(),
            paymentState = paymentStateRepository.paymentState
        )
    }

    internal fun trackFwf(result: FwfResult) {
        CardFormGtmHandler.fwfEvent(result)
    }

    internal fun trackCardScanLaunchEvent() {
        // With no selected shop a default Shop() is sent, and the launch event carries no action.
        CardFormGtmHandler.trackCardScanAction(
            event = Events.CARD_SCAN_CLICKED_EVENT,
            shop = checkoutStateRepository.selectedShop ?: Shop(),
            action = null
        )
    }

    internal fun trackCardScanCloseEvent(resolution: String) {
        CardFormGtmHandler.trackCardScanAction(
            event = Events.CARD_SCAN_CLOSED_EVENT,
            shop = checkoutStateRepository.selectedShop ?: Shop(),
            action = resolution
        )
    }
}
