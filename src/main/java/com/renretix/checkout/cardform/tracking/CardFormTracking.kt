/*
 * Sends analytics for the checkout card form. Card-scan open and close actions and the CVV length
 * go directly to their tracking handlers. Proceed outcomes go to CardFormGtmHandler along with the
 * checkout state repository, the helper's credit cards and the injected payment state. The scan
 * calls read the selected shop from the repository on every call and send a new Shop() when none
 * is selected. The individual-proceed path first turns a validation event into an error key from
 * CardFormErrorCounter, then reports it as a failed proceed.
 */
package com.renretix.checkout.cardform.tracking

import com.renretix.checkout.cardform.viewmodel.CardFormEvent
import com.renretix.checkout.tracking.CheckoutGtmHandler
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Events

class CardFormTracking(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val paymentCcHelper: PaymentMethodsCCDataHelper,
) {

    /**
     * The four public values are the outcome types callers pass as outcomeType. The two private
     * keys name the CVV-length event and its property.
     */
    companion object {
        private const val CVV_LENGTH_KEY: String = "cvv_length"
        private const val ONLINE_PAYMENT_ADD_CARD_PROCEEDED_KEY: String = "online_payment_add_card.proceeded"
        const val FORM_SUCCEEDED: String = "succeeded"
        const val FORM_FAILED: String = "failed"
        const val FORM_CANCELLED: String = "cancel"
        const val FORM_REVISED: String = "revised"
    }

    /**
     * Lazy, so the PaymentState lookup runs on the first .value read in a proceed method rather
     * than when this object is built.
     */
    private val paymentState: Lazy<PaymentState> = PeyaKoinJavaComponent.inject(PaymentState::class.java)

    /**
     * resolution is forwarded as given, while the launch event below always sends null in that
     * position.
     */
    internal fun trackCardScanCloseEvent(resolution: String) =
        CheckoutGtmHandler.getInstance().trackCardScanAction(
            Events.CARD_SCAN_CLOSED_EVENT, checkoutStateRepository.selectedShop ?: Shop(),
            resolution
        )

    internal fun trackCardScanLaunchEvent() =
        CheckoutGtmHandler.getInstance().trackCardScanAction(
            Events.CARD_SCAN_CLICKED_EVENT,
            checkoutStateRepository.selectedShop ?: Shop(), null
        )

    /**
     * cvvLength is sent as a string property, not a number.
     */
    internal fun trackCardCVVLength(cvvLength: String) {
        TrackingManager.getEvent(ONLINE_PAYMENT_ADD_CARD_PROCEEDED_KEY).addProperty(CVV_LENGTH_KEY, cvvLength).send()
    }

    /**
     * outcomeType defaults to FORM_REVISED. A null card list from the helper is sent as an empty
     * list.
     */
    internal fun trackCardProceed(
        outcomeType: String = FORM_REVISED,
        errorCounter: CardFormErrorCounter,
    ) {
        CardFormGtmHandler.trackCardFormProceeded(
            outcomeType,
            errorCounter,
            checkoutStateRepository,
            paymentCcHelper.creditCards ?: emptyList(),
            paymentState.value,
        )
    }

    /**
     * outcomeType defaults to FORM_FAILED. A null event or an unmapped event type yields an empty
     * error key, which is still sent.
     */
    internal fun trackIndividualCardProceed(
        outcomeType: String = FORM_FAILED,
        event: CardFormEvent?,
        errorCounter: CardFormErrorCounter,
    ) {
        // Empty-field events map by field identifier; for example, field "cvv.field" picks
        // singlenMissingCvv. CardNumberLengthDetected and CardTypeNotSupported share
        // singleInvalidNumber.
        val errorKey: String =
            when (event) {
                is CardFormEvent.EmptyFieldDetected -> when (event.field) {
                    "holder.name.field" -> errorCounter.singleMissingName
                    "card.number.field" -> errorCounter.singleMissingNumber
                    "rut.field" -> errorCounter.singleMissingRut
                    "cvv.field" -> errorCounter.singlenMissingCvv
                    else -> String.empty()
                }

                is CardFormEvent.CardNumberLengthDetected,
                is CardFormEvent.CardTypeNotSupported,
                -> errorCounter.singleInvalidNumber

                is CardFormEvent.CardHolderLengthDetected -> errorCounter.singleInvalidName
                is CardFormEvent.CardSecurityCodeDetected -> errorCounter.singleInvalidCvv
                is CardFormEvent.InvalidDocumentDetected -> errorCounter.singleInvalidRut
                is CardFormEvent.InvalidDateDetected -> errorCounter.singleInvalidExpiryDate

                else -> String.empty()
            }
        CardFormGtmHandler.trackFailedCardFormProceeded(
            outcomeType,
            errorKey,
            checkoutStateRepository,
            paymentCcHelper.creditCards.toList(),
            paymentState.value,
        )
    }

    /**
     * Forwards the result to the generic events handler with an empty string as the second
     * argument.
     */
    internal fun trackFwf(result: FwfResult) {
        GenericEventsGTMHandler.getInstance().fwfEvent(result, "");
    }
}
