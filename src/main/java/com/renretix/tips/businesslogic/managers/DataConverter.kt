/*
 * Maps wallet, payment method, country and delivery inputs to short string codes. Missing data
 * falls back to false, "cash", an empty string or vendor delivery.
 */
package com.renretix.tips.businesslogic.managers

import com.renretix.models.extensions.toUpperRoot
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentWalletData

@Suppress("TooManyFunctions")
class DataConverter {

    fun isWalletPayment(walletData: PaymentWalletData?): Boolean {
        return if (walletData != null) {
            // The wallet must be enabled and either balance use or partial payment must be set.
            // Null data gives false.
            walletData.walletEnabled && (walletData.useWalletBalance || walletData.partialWalletPayment)
        } else {
            false
        }
    }

    internal fun getPaymentMethod(paymentMethod: PaymentMethod?): String {
        return if (paymentMethod != null) {
            // Checks run in order, so a method flagged both webpay and online yields "webpay".
            // Null, or a method with no flag set, falls back to "cash".
            if (paymentMethod.isWebPay) {
                PAYMENT_WEBPAY
            } else if (paymentMethod.isOnline) {
                PAYMENT_ONLINE
            } else if (paymentMethod.isCashType) {
                PAYMENT_CASH
            } else if (paymentMethod.isCardType) {
                PAYMENT_CARD
            } else if (paymentMethod.isTicketType) {
                PAYMENT_TICKET
            } else {
                PAYMENT_CASH
            }
        } else {
            PAYMENT_CASH
        }
    }

    internal fun getCountry(countryCode: String?): String = countryCode?.toUpperRoot().orEmpty()

    /**
     * Only an explicit true gives "od", while null and false both give "vd".
     */
    internal fun getDeliveryType(useLiveOrderTracking: Boolean?): String = if (useLiveOrderTracking == true) OWN_DELIVERY else VENDOR_DELIVERY
}
