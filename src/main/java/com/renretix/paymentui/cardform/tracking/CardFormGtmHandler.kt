package com.renretix.paymentui.cardform.tracking

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.paymentui.utils.PaymentMethodUtils
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Events
import kotlin.jvm.JvmStatic

/**
 * Responsible for handling the tracking of the Card Form.
 * Provides methods to track various events and actions that occur within the Card Form.
 */
internal object CardFormGtmHandler {

    /**
     * The campaign name is keyName with identifier appended; the map becomes the event properties.
     */
    private fun abTestingEvent(name: String, abTesting: Boolean, variation: String, identifier: String) {
        hashMapOf(
            "abTesting" to abTesting,
            "abTestingCampaign" to name + identifier,
            "abTestingVariation" to variation,
        )
            .run { TrackingManager.createEvent(Events.FWF_AB_TESTING).addProperties(this) }
            .send()
    }

    private fun fwfEvent(keyName: String, enabled: Boolean, origin: String, abTesting: Boolean, variation: String, identifier: String) {
        // Only A/B test flags produce an event; enabled and origin are accepted but not sent.
        // Tracking failures are logged, not thrown.
        if (abTesting) {
            try {
                abTestingEvent(keyName, abTesting, variation, identifier)
            } catch (e: Exception) {
                TrackingManager.logException(e, Events.FWF_AB_TESTING.value)
            }
        }
    }

    /**
     * Builds a flag string from the shop's methods. Example: online ids 3 and 7 with one offline
     * method gives "true-3,7"; all online with ids 3 and 7 gives "false-3,7"; none online and none
     * offline gives "false-false".
     */
    private fun getPaymentMethods(shop: Shop): String {
        var onlineMethod = String.empty()
        var enabled = false
        var disabled = false

        shop.paymentMethods.forEach {
            if (it.isOnline == true) {
                onlineMethod += if (onlineMethod.isEmpty()) it.id else ",${it.id}"
                enabled = true
            } else {
                disabled = true
            }
        }

        // TRUE already ends in a hyphen, so only the FALSE branch appends HYPHEN.
        val enabledFlag = if (disabled) TRUE else FALSE + HYPHEN
        // Despite the names, this part carries the online ids, or "false" when no method is
        // online.
        val disabledFlag = if (enabled) onlineMethod else FALSE

        return String.empty() + enabledFlag + disabledFlag
    }

    /**
     * Tracks the scanning of a credit card.
     *
     * @param event The event to track.
     * @param shop The shop where the event occurred.
     * @param action The action to track.
     */
    fun trackCardScanAction(event: Events, shop: Shop, action: String?) {
        val params = linkedMapOf<String, Any?>()
        // The action key is only added when an action is given; a null action omits it rather than
        // sending null.
        action?.let { params[ACTION] = it }
        params[SHOP_ID] = shop.id
        params[SHOP_PAYMENT_METHODS] = getPaymentMethods(shop)
        TrackingManager.createEvent(event).addProperties(params).send()
    }

    /**
     * Tracks the proceeding of the Card Form.
     *
     * @param cardOutcome The outcome of the card.
     * @param errorCounter The error counter.
     * @param checkoutStateRepository The checkout state repository.
     * @param cards The list of credit cards.
     * @param paymentState The payment state.
     */
    @JvmStatic
    fun trackCardFormProceeded(
        cardOutcome: String,
        errorCounter: CardFormErrorCounter,
        checkoutStateRepository: CheckoutStateRepository,
        cards: List<CreditCard>,
        paymentState: PaymentState,
    ) {
        val params = linkedMapOf<String, Any?>()
        val shop = checkoutStateRepository.selectedShop
        params[SHOP_ID] = shop?.id
        params[SHOP_PAYMENT_METHODS] = checkoutStateRepository.shopPaymentMethods
        params["errorCode"] = errorCounter.getErrors()
        params["addCardOutcome"] = cardOutcome
        // A cancelled form reports "not_set"; any other outcome reports the currently selected
        // method and card.
        params["paymentMethodSelected"] = when (cardOutcome) {
            "cancel" -> NOT_SET
            else -> PaymentMethodUtils.loadCardFormPaymentInfo(
                paymentState.selectedPaymentMethod,
                paymentState.selectedCreditCard,
            )
        }
        params["userOnlinePaymentMethods"] = checkoutStateRepository.getUserOnlinePaymentMethods(cards)
        TrackingManager.createEvent(Events.CARD_FORM_PROCEED).addProperties(params).send()
    }

    /**
     * Tracks the proceeding of the Card Form in case of failure.
     *
     * @param cardOutcome The outcome of the card.
     * @param failedError The error that occurred.
     * @param checkoutStateRepository The checkout state repository.
     * @param cards The list of credit cards.
     * @param paymentState The payment state.
     */
    fun trackFailedCardFormProceeded(
        cardOutcome: String,
        failedError: String,
        checkoutStateRepository: CheckoutStateRepository,
        cards: List<CreditCard>,
        paymentState: PaymentState,
    ) {
        val params = linkedMapOf<String, Any?>()
        val shop = checkoutStateRepository.selectedShop
        params[SHOP_ID] = shop?.id
        params[SHOP_PAYMENT_METHODS] = checkoutStateRepository.shopPaymentMethods
        // Same event as the success path, but errorCode carries the given failure text instead of
        // the counter summary.
        params["errorCode"] = failedError
        params["addCardOutcome"] = cardOutcome
        params["paymentMethodSelected"] = when (cardOutcome) {
            "cancel" -> NOT_SET
            else -> PaymentMethodUtils.loadCardFormPaymentInfo(
                paymentState.selectedPaymentMethod,
                paymentState.selectedCreditCard,
            )
        }
        params["userOnlinePaymentMethods"] = checkoutStateRepository.getUserOnlinePaymentMethods(cards)
        TrackingManager.createEvent(Events.CARD_FORM_PROCEED).addProperties(params).send()
    }

    /**
     * Tracks a feature flag event; only A/B tests are sent.
     *
     * @param feature The feature to track.
     */
    fun fwfEvent(feature: FwfResult) {
        // Origin and identifier are passed empty, so the campaign name equals the feature key
        // name.
        fwfEvent(
            feature.keyName,
            feature.isEnabled,
            abTesting = feature.isAbTest,
            variation = feature.variation.orEmpty(),
            origin = "",
            identifier = "",
        )
    }

    private const val ACTION = "action"
    private const val SHOP_ID = "shopId"
    private const val FALSE = "false"
    private const val TRUE = "true-"
    private const val HYPHEN = "-"
    private const val NOT_SET = "not_set"
    private const val SHOP_PAYMENT_METHODS = "shopPaymentMethods"
}
