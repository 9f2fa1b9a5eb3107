/*
 * Builds analytics payloads for the checkout summary and sends them through Tracker. It reads
 * shop, cart, location, session and payment state from the injected repositories and PaymentState
 * at the moment each method runs, so a payload reflects whatever the checkout holds then.
 * trackTransactionFailed and trackCheckoutLoaded each assemble a string-keyed map. The failure
 * event describes the payment through the three public payment helpers; the load event uses the
 * wallet-status helper and PaymentDescriptor. Missing values are mostly replaced by the "(not
 * set)" placeholder, and a separate suspend call reports the checkout load to a deeplink service,
 * ignoring its outcome.
 */
package com.renretix.fintech_checkout.summary.domain.tracking

import com.renretix.tracking.Tracker
import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.fintech_checkout.legacy.domain.tracking.enums.CheckoutTrackingEnum
import com.renretix.fintech_checkout.summary.data.repository.LocationDataRepository
import com.renretix.fintech_checkout.summary.data.repository.ShopAndSessionRepository
import com.renretix.fintech_checkout.summary.presentation.checkout.CouponStateEnum
import com.renretix.fintech_checkout.summary.presentation.checkout.utils.EventValues
import com.renretix.models.models.payment.PaymentState
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.donation.businesslogic.tracking.DonationsTracking
import com.renretix.models.extensions.orZero
import longextensions.asString
import payments.PaymentDescriptor
import com.renretix.loyalty_program.services.entrypoint.dto.DeeplinkResponse

/**
 * Holds no state of its own; every value is pulled from the constructor dependencies on each call,
 * so calling order between methods does not matter.
 */
class FintechCheckOutTrackingWrapper(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val locationDataRepository: LocationDataRepository,
    private val checkoutStateRepository: CheckoutRepository,
    private val paymentState: PaymentState,
    private val shopAndSessionRepository: ShopAndSessionRepository,
    private val donationsTracking: DonationsTracking
) {

    fun trackTransactionFailed(message: String?) {
        try {
            // A null cartResult turns shopId into the string "null" through Kotlin's nullable
            // toString, not into the "(not set)" placeholder.
            val payload: MutableMap<String, Any?> = mutableMapOf(
                CheckoutTrackingEnum.ORDER_PAYMENT_METHOD.value to getOrderPaymentMethod(),
                CheckoutTrackingEnum.TRANSACTION_ID.value to "not set",
                CheckoutTrackingEnum.LOCATION_COUNTRY.value to (locationDataRepository.location.country?.name ?: NOT_SET),
                CheckoutTrackingEnum.SHOP_ID.value to checkoutStateRepository.cartResult?.shopId.toString(),
                CheckoutTrackingEnum.TRANSACTION_FAIL_REASON.value to if (
                    message == ERROR_ORDER_TIME_SLOT_FULL
                ) {
                    // Only an exact, case-sensitive match on the time-slot error code is
                    // translated; any other message is sent as given, and a null message becomes
                    // an empty string.
                    UNAVAILABLE_DELIVERY_TIME_VALUE
                } else {
                    message.orEmpty()
                },
                CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.value to shopAndSessionRepository.shopPaymentMethods,
                CheckoutTrackingEnum.PAYMENT_METHOD_SELECTED.value to getPaymentMethodSelected(),
                CheckoutTrackingEnum.BUSINESS_TYPE.value to (checkoutStateRepository.cartResult?.businessType ?: NOT_SET),
                CheckoutTrackingEnum.ORDER_SCHEDULED.value to "",
                PAYMENT_WALLET_STATUS_KEY to getPaymentWalletStatus(),
                PAYMENT_WALLET_BALANCE_KEY to paymentState.wallet.balance.toString(),
            )

            // Donation notification state is only looked up for online payment methods; offline or
            // absent methods get the placeholder.
            if (paymentState.paymentMethod?.isOnline == true) {
                payload["donationNotifications"] = donationsTracking.getNotificationValue()
            } else {
                payload["donationNotifications"] = NOT_SET
            }

            // Sent as "true" only when a delivery date exists and is a pre-order; a missing date
            // yields "false".
            payload[CheckoutTrackingEnum.ORDER_PREORDER.value] =
                (checkoutStateRepository.deliveryDate?.isPreOrder == true).toString()

            Tracker.createEvent(
                TRANSACTION_FAILED,
                "FintechCheckout"
            ).addProperties(payload).send(true)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * When skipTrackingCart is true, shop name, voucher acceptance, shop status and shop payment
     * methods are left out, while all other keys are still sent.
     */
    fun trackCheckoutLoaded(orderInfoEvent: LinkedHashMap<String, Any?>, skipTrackingCart: Boolean) {
        val payload = mutableMapOf<String, Any?>()
        val cartResult = checkoutStateRepository.cartResult

        if (!skipTrackingCart) {
            payload[CheckoutTrackingEnum.SHOP_NAME.value] = checkoutStateRepository.shop?.name ?: NOT_SET
            payload[CheckoutTrackingEnum.SHOP_HAS_VOUCHERS.value] = (
                    checkoutStateRepository.shop?.isAcceptingVouchers == true).toString()
            payload[CheckoutTrackingEnum.SHOP_STATUS.value] =
                shopAndSessionRepository.shopStatus
            payload[CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.value] =
                shopAndSessionRepository.shopPaymentMethods
        }

        payload[CheckoutTrackingEnum.SHOP_ID.value] = cartResult?.shopId.toString()
        payload[CheckoutTrackingEnum.PAYMENT_METHOD_SELECTED.value] =
            PaymentDescriptor.getPaymentMethodTracking(
                paymentState.paymentMethod,
                paymentState.creditCard,
                paymentState.wallet.isEnabled
            )

        payload[TAG_BUSINESS_TYPE] = cartResult?.businessType ?: NOT_SET
        payload[CheckoutTrackingEnum.CART_VALUE.value] = cartResult?.cartValue.orZero().toString()
        
        // Restaurant and coffee shops report the session's featured flag; other shops report
        // "True:premium_placements" when any featured product has a premium placement, otherwise
        // "False".
        payload[CheckoutTrackingEnum.FEATURED_PRODUCT.value] = if (
            checkoutStateRepository.shop?.isBusinessType(RESTAURANT_VERTICAL_KEY) == true
        ) {
            shopAndSessionRepository.featuredFlag.toString()
        } else if (checkoutStateRepository.shop?.isBusinessType(COFFEE_VERTICAL_KEY) == true) {
            shopAndSessionRepository.featuredFlag.toString()
        } else {
            val products = shopAndSessionRepository.getFeaturedProducts()
            if (products.isNotEmpty() && products.any { it.isPremiumPlacement }) {
                PREMIUM_PLACEMENTS
            } else {
                DEFAULT_FALSE
            }
        }


        payload[CheckoutTrackingEnum.CART_GUID.value] = checkoutStateRepository.cartGuid
        payload[CheckoutTrackingEnum.COUPON_WALLET.value] = "false"
        payload[CheckoutTrackingEnum.SCREEN_TYPE.value] = EventValues.CHECKOUT_SUMMARY.value
        // Coupon state is only meaningful when the shop accepts vouchers and no coupon is used
        // yet; then an existing voucher selects the redeem state and its absence selects the add
        // state.
        payload[CheckoutTrackingEnum.COUPON_WALLET_TYPE.value] = if (
            checkoutStateRepository.shop?.isAcceptingVouchers == true &&
            !shopAndSessionRepository.isCouponUsed()
        ) {
            if (shopAndSessionRepository.hasVoucher()) {
                CouponStateEnum.REEDEM_COUPON.value
            } else {
                CouponStateEnum.ADD_COUPON.value
            }
        } else {
            CouponStateEnum.NOT_SET.value
        }

        payload[TAG_CITY_ID] = locationDataRepository.location.city?.id.toString()
        payload[PAYMENT_WALLET_STATUS_KEY] = getPaymentWalletStatus()
        payload[PAYMENT_WALLET_BALANCE_KEY] = paymentState.wallet.balance.toString()
        payload[CheckoutTrackingEnum.CURRENCY_CODE.value] =
            locationDataRepository.location.country?.currencyIsoCode ?: NOT_SET
        payload[CheckoutTrackingEnum.USER_HAS_VOUCHER.value] =
            shopAndSessionRepository.hasVoucher().toString()

        // orderInfoEvent is merged last, so any key it shares with the computed payload overrides
        // that value, for example a caller-supplied "cityId".
        if (orderInfoEvent.isNotEmpty()) {
            payload.putAll(orderInfoEvent)
        }

        Tracker.createEvent(CHECKOUT_LOAD, "FintechCheckout").addProperties(payload)
            .send(true)
    }

    /**
     * Branches are checked in order. A null method gives "(not set)". An online method with no
     * credit card and the wallet enabled gives "Balance". Otherwise a non-null uiType is used,
     * with ",Balance" appended when the wallet is enabled, so uiType "CASH" with wallet enabled
     * yields "CASH,Balance".
     */
    fun getOrderPaymentMethod(): String {
        val paymentMethod = paymentState.paymentMethod
        val creditCard = paymentState.creditCard

        return when {
            paymentMethod == null -> NOT_SET
            paymentMethod.isOnline && creditCard == null && paymentState.wallet.isEnabled -> BALANCE
            paymentMethod.uiType != null -> {
                var methodType = paymentMethod.uiType
                if (paymentState.wallet.isEnabled) {
                    methodType += COMMA + BALANCE
                }
                methodType
            }

            else -> NOT_SET
        }
    }

    fun getPaymentMethodSelected(): String {
        val paymentMethod = paymentState.paymentMethod
        val creditCard = paymentState.creditCard

        // The first branch wins when a method exists and is offline or has a card, or whenever the
        // wallet is disabled, even with no method at all. "Balance" is returned only when the
        // wallet is enabled and the method is missing or online without a card.
        return when {
            paymentMethod != null && (!paymentMethod.isOnline || creditCard != null) ||
                !paymentState.wallet.isEnabled -> {
                // The comparison is case-sensitive, so only an exact "CASH" uiType maps to the
                // DELIVERY prefix; a null uiType falls to ONLINE.
                val method = if (paymentState.paymentMethod?.uiType.equals(CASH_KEY, ignoreCase = false)
                ) DELIVERY_KEY else ONLINE_KEY
                // Produces the prefix, a dash and the method id as rendered by asString, e.g.
                // "DELIVERY-" followed by that id.
                method + DASH + paymentState.paymentMethod?.id.asString()
            }

            else -> BALANCE
        }
    }

    /**
     * Availability is checked before the enabled flag, so an unavailable wallet always reports
     * unavailable regardless of whether it is enabled.
     */
    fun getPaymentWalletStatus(): String {
        return if (paymentState.wallet.isAvailable) {
            if (paymentState.wallet.isEnabled) {
                BALANCE_ENABLED
            } else {
                BALANCE_DISABLED
            }
        } else {
            BALANCE_UNAVAILABLE
        }
    }

    // Failures of the service call are ignored; the result is always true.
    suspend fun trackJokerCheckOutLoaded(shopId: Long): Boolean {
        runCatching {
            // The shop id is appended directly after the shopId query parameter of the deeplink,
            // and the response is requested as DeeplinkResponse but never read.
            deeplinkServiceRouter.execute(JOKER_CHECKOUT_LOADED_DEEPLINK + shopId, DeeplinkResponse::class.java)
        }
        return true
    }

    companion object {
        private const val CHECKOUT_LOAD = "BEGIN_CHECKOUT"
        private const val TRANSACTION_FAILED = "transaction_failed"
        /**
         * Shared placeholder for missing values in both payloads; the failure event's transaction
         * id uses a separate literal without parentheses.
         */
        private const val NOT_SET = "(not set)"
        private const val RESTAURANT_VERTICAL_KEY = "RESTAURANT"
        private const val COFFEE_VERTICAL_KEY = "COFFEE"
        private const val DELIVERY_KEY = "DELIVERY"
        private const val CASH_KEY = "CASH"
        private const val ONLINE_KEY = "ONLINE"
        private const val PAYMENT_WALLET_STATUS_KEY = "paymentWalletStatus"
        private const val PAYMENT_WALLET_BALANCE_KEY = "paymentWalletBalance"
        private const val BALANCE_ENABLED = "balance_enabled"
        private const val BALANCE_DISABLED = "balance_disabled"
        private const val BALANCE_UNAVAILABLE = "balance_unavailable"
        private const val JOKER_CHECKOUT_LOADED_DEEPLINK = "renretix://joker/services/tracks/checkout-loaded?shopId="
        private const val DEFAULT_FALSE = "False"
        private const val TAG_CITY_ID = "cityId"
        private const val TAG_BUSINESS_TYPE = "businessType"
        private const val BALANCE = "Balance"
        private const val DASH = "-"
        private const val COMMA = ","
        const val HAS_TIPS = "hasTips"
        private const val DARKSTORES = ",darkstore"
        private const val PREMIUM_PLACEMENTS = "True:premium_placements"
        private const val UNAVAILABLE_DELIVERY_TIME_VALUE = "unavailable_delivery_time"
        /**
         * Compared verbatim against the failure message to choose the delivery-time failure
         * reason.
         */
        private const val ERROR_ORDER_TIME_SLOT_FULL = "ERROR_ORDER_TIME_SLOT_FULL"
    }
}
