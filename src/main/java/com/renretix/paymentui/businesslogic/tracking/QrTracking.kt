/*
 * Builds and sends one analytics event when a payment method is picked on the checkout payment
 * methods screen. The public method takes shop, cart and discount data from the checkout
 * repository, the currency from the selected country, and wallet and selection data from the
 * payment state, then attaches each as a named property. Private helpers turn that state into
 * strings and fall back to the "(not set)" marker whenever a value is missing. The companion
 * object holds the event name and the property keys.
 */
package com.renretix.paymentui.businesslogic.tracking

import com.renretix.commons.util.functions.launchTask
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.tracking.TrackingManager

class QrTracking(
    private val locationDataRepository: LocationDataRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val paymentStateRepository: PaymentStateRepository,
) {
    fun trackQrPaymentMethodSelected() {
        // Every repository read happens inside the launched block, so the event reflects the state
        // when the block runs, not when this method was called.
        launchTask {
            TrackingManager.createEvent(QR_ORDER_PAYMENT_METHOD_CLICKED)
                .addProperty(SHOP_ID, checkoutStateRepository.shopId.toString())
                .addProperty(CART_VALUE, checkoutStateRepository.totalInCart.toString())
                .addProperty(CURRENCY_CODE, getCurrencyIsoCode())
                .addProperty(DISCOUNT, checkoutStateRepository.discountsForTracking())
                .addProperty(PAYMENT_WALLET_STATUS, getWalletStatus())
                .addProperty(PAYMENT_WALLET_BALANCE, paymentStateRepository.paymentState.paymentWalletData.availableWalletBalance.toString())
                .addProperty(ORDER_PAYMENT_METHOD, getOrderPaymentMethod(paymentStateRepository.paymentState))
                .addProperty(BUSINESS_TYPE, checkoutStateRepository.selectedShop?.businessType ?: NOT_SET)
                .addProperty(SCREEN_TYPE, CHEKOUT_KEY)
                .addProperty(SCREEN_NAME, SCREEN_NAME_PAYMENT_METHODS)
                .send()
        }
    }

    private fun getCurrencyIsoCode(): String {
        return locationDataRepository.getSelectedCountry()?.currencyIsoCode ?: NOT_SET
    }

    /**
     * Composes the payment method label. An online method paid from wallet balance without a card
     * gives "Balance". Otherwise the method's uiType is used, with ",balance" appended when the
     * wallet is used, and ",qr" is added when a QR code is used. Example: uiType "card", wallet
     * used and QR on gives "card,balance,qr".
     */
    private fun getOrderPaymentMethod(paymentState: PaymentState): String {
        var paymentMethod = NOT_SET
        val selectedPaymentMethod = paymentState.selectedPaymentMethod
        val selectedCreditCard = paymentState.selectedCreditCard
        // With no selected method the marker is returned unchanged, even when useQrCode is set.
        if (selectedPaymentMethod != null) {
            paymentMethod = when {
                selectedPaymentMethod.isOnline && selectedCreditCard == null && paymentState.paymentWalletData.useWalletBalance -> {
                    BALANCE
                }
                selectedPaymentMethod.uiType != null -> {
                    // Cannot be null due to the previous check
                    selectedPaymentMethod.uiType!!.appendWalletSelectedPaymentMethod()
                }
                else -> paymentMethod
            }

            // This runs after whichever branch was taken, so a method with no uiType and QR on
            // yields "(not set),qr".
            if (paymentState.useQrCode) {
                paymentMethod = paymentMethod.plus(",qr")
            }
        }

        return paymentMethod
    }

    private fun getWalletStatus(): String {
        return if (paymentStateRepository.paymentState.paymentWalletData.walletEnabled) WALLET_BALANCE_AVAILABLE else WALLET_BALANCE_UNAVAILABLE
    }

    /**
     * Reads the wallet flag from the repository's current payment state, not from the state passed
     * to getOrderPaymentMethod.
     */
    private fun String.appendWalletSelectedPaymentMethod(): String {
        return if (paymentStateRepository.paymentState.paymentWalletData.useWalletBalance) {
            this + APPEND_BALANCE_PAYMENT_METHOD_VALUE
        } else {
            this
        }
    }

    private fun getAddress(): String {
        return locationDataRepository.getHomeAddress()?.toString() ?: locationDataRepository.getEnteredStreet()?.toString() ?: NOT_SET
    }

    companion object {
        private const val QR_ORDER_PAYMENT_METHOD_CLICKED = "order_payment_method_clicked"
        private const val PAYMENT_WALLET_STATUS = "paymentWalletStatus"
        const val WALLET_BALANCE_AVAILABLE = "balance_available"
        const val WALLET_BALANCE_UNAVAILABLE = "balance_unavailable"
        private const val PAYMENT_WALLET_BALANCE = "paymentWalletBalance"
        private const val ORDER_PAYMENT_METHOD = "orderPaymentMethod"
        const val APPEND_BALANCE_PAYMENT_METHOD_VALUE = ",balance"
        const val BALANCE = "Balance"
        private const val CURRENCY_CODE = "currencyCode"
        private const val DISCOUNT = "discount"
        private const val CART_VALUE = "cartValue"
        private const val SHOP_ID = "shopId"
        private const val BUSINESS_TYPE = "businessType"
        private const val SCREEN_TYPE = "screenType"
        const val SCREEN_NAME_PAYMENT_METHODS = "PaymentMethods"
        /**
         * Key for the screen name value, sent alongside the screen type value.
         */
        private const val SCREEN_NAME = "screenName"
        const val CHEKOUT_KEY = "checkout"
        /**
         * Fallback for any value that cannot be resolved, such as a missing country, business type
         * or selected method.
         */
        private const val NOT_SET = "(not set)"
    }
}
