package com.renretix.paymentmethods.fintech.delivery.deeplinks

import android.app.Activity
import com.renretix.fintech_payments.commons.FintechPaymentsFlow
import com.renretix.fintech_payments.selectinstruments.presentation.SelectInstrumentsActivityFwfFeatures
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentState
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink

/**
 * The payment method selection link (payments/selectionFlow, built by FintechCheckoutFlows.goToPaymentMethodSelection
 * with the origin and, when the checkout gave them, the purchase id and the instruments already chosen).
 * With a purchase id and the instruments screen's flag in its variation, the fintech instruments screen opens;
 * otherwise the payment method selection screen, which reads the origin from its intent.
 */
@AppDeepLink(["/payments/selectionFlow"])
@NoHostDeepLink(["//payments/selectionFlow"])
@WebDeepLink(["/payments/selectionFlow"])
class FintechPaymentMethodDeeplinkHandler(
    private val fwfExecutor: FwfExecutor,
    private val fintechPaymentsFlow: FintechPaymentsFlow,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val paymentState: PaymentState,
    private val session: Session
) : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Guests never reach payment selection; the caller decides what happens instead.
        if (!session.isLogged) {
            failedEvaluation?.invoke()
            return
        }
        val origin = queryParams[ORIGIN_KEY] ?: String.empty()
        val purchaseId = queryParams[PURCHASE_ID_KEY]
        val instrumentsSelected = queryParams[INSTRUMENTS_SELECTED_KEY]
        checkoutStateRepository.paymentMethodsOrigin = origin
        // The user chooses by hand now: a default method chosen by an earlier checkout start no longer holds.
        paymentState.isDefaultPmSelected = false

        if (purchaseId.isNullOrEmpty()) {
            goToPaymentMethodSelection(source, origin)
            return
        }
        fwfExecutor.getFeature(SelectInstrumentsActivityFwfFeatures.START_FLAG.value) { result ->
            if (result.variation == INSTRUMENTS_SCREEN_VARIATION) {
                fintechPaymentsFlow.goToSelectInstrumentsActivity(
                    sourceActivity = source,
                    purchaseId = purchaseId,
                    origin = origin,
                    instrumentsSelected = instrumentsSelected,
                    comeFromShopDetail = false,
                    // Cart and courier flows go on to checkout after the choice; other origins go back.
                    goBack = !origin.equals(CART_ORIGIN, true) && !origin.equals(COURIER_ORIGIN, true)
                )
            } else {
                goToPaymentMethodSelection(source, origin)
            }
        }
    }

    override fun finishActivity(): Boolean = false

    private fun goToPaymentMethodSelection(source: Activity, origin: String) {
        val intent = PaymentMethodSelectionActivity.getIntent(source).putExtra(PAYMENT_ORIGIN_EXTRA, origin)
        source.startActivity(intent)
    }

    companion object {
        const val ORIGIN_KEY = "origin"
        const val PURCHASE_ID_KEY = "purchase_id"
        const val INSTRUMENTS_SELECTED_KEY = "instruments_selected"
        /** The extra PaymentMethodSelectionActivity reads its origin from. */
        const val PAYMENT_ORIGIN_EXTRA = "payment.origin"
        const val INSTRUMENTS_SCREEN_VARIATION = "Variation1"
        private const val CART_ORIGIN = "cart"
        private const val COURIER_ORIGIN = "courier_flow"
    }
}
