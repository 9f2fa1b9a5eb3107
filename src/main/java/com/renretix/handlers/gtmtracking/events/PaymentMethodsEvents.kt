/*
 * Builds analytics events for the checkout payment-method flow. The loading, omitted and selection
 * events come back as unsent Event objects filled from property maps; the wallet top-up add-card
 * event is sent at once. Loading and omitted events share a summary of which of the shop's online
 * methods match the user's cards. The instance flag hasCreditCards carries over between calls, so
 * call order changes the output: after a loading event gets null cards, later null-card summaries
 * say "0" instead of "(not set)".
 */
package com.renretix.handlers.gtmtracking.events

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event
import com.renretix.tracking.core.Events
import com.renretix.tracking.core.Global
import com.renretix.utils.payment.PaymentMethodUtils
import com.renretix.wallet.domain.tracking.WalletTracking
import com.renretix.di.core.inject

/**
 * Holds per-instance state, so a fresh instance starts again with hasCreditCards true.
 */
@StabilityInferred(parameters = 0)
class PaymentMethodsEvents : PeyaKoinComponent {

    /**
     * Starts true and is only ever set to false, by getLoadingEvent, and never reset.
     */
    private var hasCreditCards = true
    private val locationDataRepository: LocationDataRepository by inject()

    // Builds "<count>:<id>,<description>|..." from the shop's online methods that match the user's cards
    private fun getUserOnlinePaymentMethods(shop: Shop, creditCards: ArrayList<CreditCard>?): String {
        var userPaymentMethods = ""
        // The branch depends on the notNull() extension. Only this branch yields the
        // "<count>:<list>" form; the other two yield fixed markers.
        if (creditCards.notNull()) {
            val cardIds = creditCards?.map { it.id }
            val paymentMethods = ArrayList<PaymentMethod>()
            shop.paymentMethods.forEach {
                // A method is kept only if it is online and its id equals a card id. For example,
                // online methods 1 and 2, offline method 3 and card ids [2, 3] keep only method 2,
                // giving "1:2,<descriptionES>".
                if (it.isOnline && cardIds?.contains(it.id) == true) {
                    paymentMethods.add(it)
                }
            }
            // An empty match list gives an empty result, so the summary becomes "0:".
            val result = paymentMethods.joinToString("|") { "${it.id}," + it.descriptionES }
            userPaymentMethods = "${paymentMethods.size}:$result"
        } else if (!hasCreditCards) {
            userPaymentMethods = "0"
        } else {
            userPaymentMethods = "(not set)"
        }
        return userPaymentMethods
    }

    fun getLoadingEvent(
        shop: Shop,
        paymentMethodOrigin: String,
        paymentMethodStep: String,
        cards: ArrayList<CreditCard>?,
        walletStatus: String,
        walletBalance: Any
    ): Event {
        // The flag is set before the summary is built, so this same call already reports "0" for
        // null cards.
        if (cards == null) {
            hasCreditCards = false
        }
        val properties = mutableMapOf<String, Any?>()
        properties[CheckoutTrackingEnum.SHOP_ID.value] = shop.id.toString()
        properties[CheckoutTrackingEnum.SHOP_NAME.value] = shop.name.toString()
        // The shop's full payment methods go in beside the user-matched subset from
        // getUserOnlinePaymentMethods.
        properties[CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.value] = BaseGTMHandler.getPaymentMethods(shop)
        properties[CheckoutTrackingEnum.USER_ONLINE_PAYMENT_METHODS.value] = getUserOnlinePaymentMethods(shop, cards)
        properties[CheckoutTrackingEnum.PAYMENT_METHOD_ORIGIN.value] = paymentMethodOrigin
        properties[CheckoutTrackingEnum.PAYMENT_METHOD_STEP.value] = paymentMethodStep
        properties["paymentWalletStatus"] = walletStatus
        properties["paymentWalletBalance"] = walletBalance
        return TrackingManager.createEvent(Events.PAYMENT_METHOD_LOAD).addProperties(properties)
    }

    fun getOmittedEvent(
        shop: Shop,
        cards: ArrayList<CreditCard>?,
        walletStatus: String,
        walletBalance: Any
    ): Event {
        // Builds the same shop, card and wallet properties as the loading event, without origin or
        // step, and never changes hasCreditCards.
        val properties = mutableMapOf<String, Any?>()
        properties[CheckoutTrackingEnum.SHOP_ID.value] = shop.id.toString()
        properties[CheckoutTrackingEnum.SHOP_NAME.value] = shop.name
        properties[CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.value] = BaseGTMHandler.getPaymentMethods(shop)
        properties[CheckoutTrackingEnum.USER_ONLINE_PAYMENT_METHODS.value] = getUserOnlinePaymentMethods(shop, cards)
        properties["paymentWalletStatus"] = walletStatus
        properties["paymentWalletBalance"] = walletBalance
        return TrackingManager.createEvent(Events.PAYMENT_METHOD_OMITTED).addProperties(properties)
    }

    /**
     * Convenience overload that reads the shop id and the cart's food items amount from the
     * checkout state. It then delegates to the explicit overload below.
     */
    fun getSelectionEvent(
        session: Session,
        checkoutStateRepository: CheckoutStateRepository,
        paymentState: PaymentState,
        walletTracking: WalletTracking
    ): Event =
        getSelectionEvent(
            session,
            checkoutStateRepository.shopId.toString(),
            paymentState,
            walletTracking,
            checkoutStateRepository.cartResult?.foodItemsAmount
        )

    /**
     * Unlike the other methods, this one sends its event itself and returns nothing.
     */
    fun topUpAddCard() {
        TrackingManager.createEvent(TOPUP_ADD_CARD)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .send()
    }

    fun getSelectionEvent(
        session: Session,
        shopId: String,
        paymentState: PaymentState,
        walletTracking: WalletTracking,
        cartValue: Double?
    ): Event {
        val properties = mutableMapOf<String, Any?>()
        properties[CheckoutTrackingEnum.LOCATION_ADDRESS.value] = BaseGTMHandler.getEnteredAddress()
        properties[CheckoutTrackingEnum.LOCATION_LAT.value] = session.getLatitudeForGoogleTracking()
        properties[CheckoutTrackingEnum.LOCATION_LON.value] = session.getLongitudeForGoogleTracking()
        properties[CheckoutTrackingEnum.SHOP_ID.value] = shopId
        // A null cartValue is stored as the text "null", because toString on a nullable Double
        // gives that string.
        properties[CheckoutTrackingEnum.CART_VALUE.value] = cartValue.toString()
        properties[CheckoutTrackingEnum.PAYMENT_METHOD_SELECTED.value] =
            PaymentMethodUtils.createPaymentInfo(
                paymentState.selectedPaymentMethod,
                paymentState.selectedCreditCard,
                paymentState.paymentWalletData.useWalletBalance
            )
        properties[CheckoutTrackingEnum.ORDER_PAYMENT_METHOD.value] =
            PaymentMethodUtils.getOrderPaymentMethod(paymentState, walletTracking)
        // Becomes null when the repository has no selected country, because of the safe call.
        properties[CheckoutTrackingEnum.CURRENCY_CODE.value] = locationDataRepository.getSelectedCountry()?.currencyIsoCode
        properties["paymentWalletStatus"] = walletTracking.getPaymentStatus()
        properties["paymentWalletBalance"] = walletTracking.getBalance()
        return TrackingManager.createEvent(Events.ORDER_PAYMENT_METHOD_CHOSEN).addProperties(properties)
    }

    companion object {
        private const val COMMA = ","
        private const val COLON = ":"
        private const val SEPARATOR = "|"
        private const val ZERO = "0"
        /**
         * Event name and screen name used only by topUpAddCard.
         */
        private const val TOPUP_ADD_CARD = "online_payment_add_card.proceeded"
        private const val WALLET_TOPUP_SCREEN = "WalletTopUpScreen"
    }
}
