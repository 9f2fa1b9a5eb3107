/*
 * Handles the checkout start deep link by choosing which checkout screen to open, or falling back
 * to payment method selection. gotoActivity reads the origin query parameter, resets the default
 * payment flag and, for a logged-in user with a country, starts a checkout trace and reads three
 * feature flags. When they resolve, an optional compliance check gates evaluateNextStep, which
 * runs either the start checkout call or the default payment method call inside launchTask. The
 * origin and purchaseId fields carry state between these steps. Each navigation made in this class
 * stops the trace started in gotoActivity.
 */
package com.renretix.fintech_checkout.summary.presentation.deeplinks

import android.app.Activity
import com.renretix.cart.service.extension.CartExtension
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.commons.flows.useraccount.ComplianceStateFlow
import com.renretix.commons.flows.useraccount.ComplianceStateRepository
import com.renretix.commons.util.functions.launchTask
import com.renretix.fintech_checkout.summary.data.FintechCheckoutFwfFeatures
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.actions.SelectDefaultPaymentMethodCheckout
import com.renretix.fintech_checkout.summary.domain.actions.StartCheckout
import com.renretix.fintech_checkout.summary.domain.model.select_default_pm.SelectDefaultPaymentMethodBody
import com.renretix.fintech_checkout.summary.domain.tracing.CheckoutTracer
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.compliance.ComplianceState
import com.renretix.models.compliance.ComplianceStateType
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.toUpperDefault
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.PaymentState
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * Registers the same checkout start path for app-scheme, host-less and web deep links.
 */
@AppDeepLink(
    ["/checkout/start"]
)
@NoHostDeepLink(
    ["//checkout/start"]
)
@WebDeepLink(
    ["/checkout/start"]
)
class FintechCheckoutDeeplinkHandler(
    private val fwfExecutor: FwfExecutor,
    private val fintechCheckoutFlows: FintechCheckoutFlows,
    private val paymentState: PaymentState,
    private val checkoutState: CheckoutStateRepository,
    private val locationRepo: LocationDataRepository,
    private val selectDefaultPaymentMethod: SelectDefaultPaymentMethodCheckout,
    private val checkoutTracer: CheckoutTracer,
    private val complianceStateRepository: ComplianceStateRepository,
    private val startCheckout: StartCheckout
) : BaseDeeplinkHandler() {

    /**
     * Set only by getDeepLinkParameters, so any navigation that reads it before gotoActivity has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var origin: String
    /**
     * Written only by selectPaymentMethod from the default payment response; the start checkout
     * path passes response.data.purchaseId directly instead.
     */
    private var purchaseId: String? = null

    /**
     * Looks up the user's consent stored under CHECKOUT_KEY. Only AGREED continues to
     * evaluateNextStep; any other state returns from the callback without navigating and without
     * calling the fallback.
     */
    private fun checkComplianceState(
        startCheckoutEnabled: Boolean,
        defaultPmAbEnabled: Boolean,
        activity: Activity
    ) {
        complianceStateRepository.retrieveComplianceState(activity, CHECKOUT_KEY,
            object : ComplianceStateFlow {
                override fun onComplianceStateRetrieved(complianceState: ComplianceState) {
                when(complianceState.complianceStateType){
                    ComplianceStateType.AGREED -> {
                        evaluateNextStep(startCheckoutEnabled, defaultPmAbEnabled, activity)
                    }
                    else -> return
                }

            }
        })
    }

    /**
     * Start checkout takes precedence: with both flags true only getStartCheckout runs, and with
     * both false the fallback opens payment method selection.
     */
    private fun evaluateNextStep(
        startCheckoutEnabled: Boolean,
        defaultPmAbEnabled: Boolean,
        source: Activity
    ) {
        if (startCheckoutEnabled) {
            getStartCheckout(source)
        } else if (defaultPmAbEnabled) {
            selectPaymentMethod(source)
        } else {
            failedEvaluationFun(source)()
        }
    }

    private fun getDeepLinkParameters() {
        // A deep link without an origin parameter gets String.empty() rather than null, so the
        // lateinit field is always initialised here.
        origin = queryParams[ORIGIN_KEY] ?: String.empty()
    }

    private fun getStartCheckout(activity: Activity) {
        // Failures inside the task go through the exception handler given here to the same
        // fallback as a non-success result.
        launchTask(
            exceptionHandler = { failedEvaluationFun(activity)() }
        ) {
                val cartGuid = checkoutState.cartGuid
                // Any result that is not CheckoutRequestResult.Success falls back to payment
                // method selection without a purchase id.
                when (val response = startCheckout.invoke(cartGuid)) {
                    is CheckoutRequestResult.Success -> {
                        checkoutTracer.stopCheckoutStartTrace()
                        response.data.paymentDetails.let {
                            // No saved payment details, null or empty, sends the user to choose a
                            // method while keeping the new purchase id. Otherwise checkout opens
                            // directly, with a missing checkoutId passed as "".
                            when (it.isNullOrEmpty()) {
                                true -> fintechCheckoutFlows.goToPaymentMethodSelection(
                                    sourceActivity = activity,
                                    origin = origin,
                                    cartGUID = cartGuid,
                                    purchaseId = response.data.purchaseId,
                                    instrumentsSelected = null,
                                )
                                false -> fintechCheckoutFlows.goDirectlyToCheckOut(
                                    activity,
                                    checkoutState.cartGuid,
                                    origin,
                                    response.data.purchaseId,
                                    response.data.checkoutId ?: "",
                                    null,
                                )
                            }
                        }
                    }
                    else -> failedEvaluationFun(activity)()
                }
        }
    }

    private fun selectPaymentMethod(activity: Activity) {
        launchTask(
            exceptionHandler = { failedEvaluationFun(activity)() }
        ) {
                val cartGuid = checkoutState.cartGuid
                // A missing shop id or country code makes these non-null assertions throw, and
                // that error is left to the exception handler given to launchTask.
                val shopId = checkoutState.shopId!!
                val countryCode = locationRepo.getCountryCode()!!.toUpperDefault()
                val body = SelectDefaultPaymentMethodBody(
                    cartId = cartGuid, partnerId = shopId, countryCode = countryCode
                )
                val response = selectDefaultPaymentMethod.invoke(body)

                // The elvis falls back when either the response or its selectedCard is null, so a
                // response without a card never fills paymentState.
                response?.selectedCard?.let { selectedCard ->
                    purchaseId = response.purchaseId
                    val creditCard = selectedCard.toCreditCard()
                    val paymentMethod = selectedCard.paymentMethod

                    // Payment and cart state are filled before goDirectlyToCheckOut is called.
                    // isDefaultPmSelected marks this path and is reset to false by gotoActivity on
                    // each deep link.
                    paymentState.isDefaultPmSelected = true
                    paymentState.selectedCreditCard = creditCard
                    paymentState.selectedPaymentMethod = paymentMethod

                    checkoutState.cartResult = CartExtension.toOldCartResult(response.cart)

                    checkoutTracer.stopCheckoutStartTrace()
                    // Uses the cart guid from the response rather than checkoutState, and passes
                    // no checkout id.
                    fintechCheckoutFlows.goDirectlyToCheckOut(
                        activity,
                        response.cart.guid,
                        origin,
                        purchaseId,
                        null,
                        null,
                    )
                } ?: failedEvaluationFun(activity)()
        }
    }

    /**
     * Returns a lambda rather than acting at once, so the callers in this class invoke it
     * immediately with (). It opens payment method selection with no purchase id, then stops the
     * trace.
     */
    override fun failedEvaluationFun(activity: Activity): () -> Unit = {
        fintechCheckoutFlows.goToPaymentMethodSelection(
            sourceActivity = activity,
            origin = origin,
            cartGUID = checkoutState.cartGuid,
            purchaseId = null,
            instrumentsSelected = null
        )
        checkoutTracer.stopCheckoutStartTrace()
    }

    /**
     * The flag results are kept in local vars and read only in the after block, so each deep link
     * evaluates its own values.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        getDeepLinkParameters()
        var defaultPmEnabled = false
        var termsAndConditionsEnabled = false
        var startCheckoutEnabled = false
        // Cleared first so a flag left by an earlier deep link cannot carry over into this one.
        paymentState.isDefaultPmSelected = false
        // A user who is not logged in, or has no country selected, gets the caller's
        // failedEvaluation. No trace is started and no flags are read.
        if (userIsLogged() && countryIsSelected()) {
            checkoutTracer.startCheckoutStartTrace()
            // Each lookup passes forceUpdate = true.
            fwfExecutor.getFeatures { builder -> with(builder) {
                get(
                    keyName = FintechCheckoutFwfFeatures.CHECKOUT_DEFAULT_PM_AB.value,
                    isEnabledDefault = false,
                    forceUpdate = true
                ) {
                    // Both conditions must hold. For example, an enabled flag reporting a
                    // variation other than "Variation1" leaves defaultPmEnabled false.
                    defaultPmEnabled = isEnabled && variation == CHECKOUT_DEFAULT_PM_VARIATION
                }
                get(
                    keyName = FintechCheckoutFwfFeatures.CHECKOUT_TERMS_AND_CONDITIONS.value,
                    isEnabledDefault = false,
                    forceUpdate = true
                ) {
                    termsAndConditionsEnabled = isEnabled
                }
                get(
                    keyName = FintechCheckoutFwfFeatures.INSTRUMENT_FLOW.value,
                    isEnabledDefault = false,
                    forceUpdate = true
                ) {
                    startCheckoutEnabled = isEnabled && variation == START_CHECKOUT_VARIATION
                }
                // Runs once the three flag lookups have resolved, so the local vars hold their
                // final values here. A lookup that fails leaves its var false, because
                // isEnabledDefault is false.
                after {
                    // With terms and conditions enabled, the user must have agreed before continuing
                    if (termsAndConditionsEnabled) {
                        checkComplianceState(
                            startCheckoutEnabled = startCheckoutEnabled,
                            defaultPmAbEnabled = defaultPmEnabled, source
                        )
                    } else {
                        evaluateNextStep(
                            startCheckoutEnabled = startCheckoutEnabled,
                            defaultPmAbEnabled = defaultPmEnabled, source
                        )
                    }
                }
            } }
        } else {
            failedEvaluation?.invoke()
        }
    }

    companion object {
        /**
         * Both experiments compare against the same variation name, but each flag is checked on
         * its own.
         */
        private const val CHECKOUT_DEFAULT_PM_VARIATION = "Variation1"
        private const val START_CHECKOUT_VARIATION = "Variation1"
        private const val ORIGIN_KEY = "origin"
        /**
         * Public, and used both as the compliance state key and as DEEP_LINK_HOST.
         */
        const val CHECKOUT_KEY = "checkout"
        const val DEEP_LINK_HOST = CHECKOUT_KEY
        const val DEEP_LINK_PATH = "start"
    }
}
