/*
 * Stateless helpers that build tracking strings for the chosen payment method, pick online methods
 * out of shop lists, and check whether a saved card fits a payment method. createPaymentInfo picks
 * either getOnlinePaymentInfo or getDeliveryPaymentInfo, and both take their prefix from
 * getPaymentType; loadCardFormPaymentInfo wraps createPaymentInfo. Card matching works through
 * isSamePaymentMethod, which compares uiType values. The object holds no mutable state, so calls
 * can come in any order; only isFakeCreditCard reads a build flag.
 */
package com.renretix.utils.payment

import com.renretix.checkout.businesslogic.entities.ErrorResult
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM
import com.renretix.utils.BuildConfigUtils
import com.renretix.wallet.domain.tracking.WalletTracking
import java.util.Locale

object PaymentMethodUtils {

    const val WEBPAY_INVOICE_TRANSACTION = "invoiceWebpayCallback"
    const val WEBPAY_INIT_TRANSACTION = "loadWebpay"

    const val SPREEDLY_UY_ID: Long = 115

    const val VISA_NET_ID: Long = 68

    const val FAKE_PROVIDER = "fake"

    const val PAYMENT_DELIVERY_TYPE = "Delivery"
    const val PAYMENT_ONLINE_TYPE = "Online"

    /**
     * Stands in for a missing card operation type or card type inside the online info string.
     */
    private const val NO_INFO = "NO_INFO"
    private const val FAKE = "FAKE"

    /**
     * The shared fallback value returned when no method, card or detail can be reported.
     */
    const val NOT_SET = "(not set)"

    const val BALANCE = "Balance"

    /**
     * Online info when an online method has a card, delivery info for offline methods,
     * otherwise the wallet balance marker (if used) or [NOT_SET].
     */
    @JvmStatic
    fun createPaymentInfo(paymentMethod: PaymentMethod?, selectedCreditCard: CreditCard?, useWalletBalance: Boolean): String {
        return paymentMethod?.let {
            // An online method with no card is dropped here, so it falls through to the balance
            // marker or NOT_SET.
            it.takeIf { !it.isOnline || selectedCreditCard != null }?.let {
                // A card counts only for online methods; an offline method still gets delivery
                // info even when a card is passed.
                selectedCreditCard?.takeIf { paymentMethod.isOnline }?.let {
                    // A card with no id yet is one entered during this checkout. Example: online
                    // method 7, provider x, operation type null, card type visa, id null gives
                    // "Online-7-x-NO_INFO-VISA-NEW".
                    val cardCreationValue = if (it.id.isNull()) "new" else "old"
                    getOnlinePaymentInfo(paymentMethod, it, cardCreationValue, it.cardOperationType ?: NO_INFO)
                } ?: getDeliveryPaymentInfo(paymentMethod)
            } ?: if (useWalletBalance) BALANCE else NOT_SET
        } ?: if (useWalletBalance) BALANCE else NOT_SET
    }
    /**
     * True when the message is HIGH_RISK or the detail is none of the four card codes, ignoring
     * case. In that case transformErrorResultValue reports NOT_SET, so only those four details
     * pass through.
     */
    private fun errorTrackingValue(errorResult: ErrorResult) = errorResult.message.equalsIgnoreCase("HIGH_RISK") ||
            !(errorResult.errorDetail.equalsIgnoreCase("BLOCKED_CARD")
            || errorResult.errorDetail.equalsIgnoreCase("INSUFFICIENT_FUNDS")
            || errorResult.errorDetail.equalsIgnoreCase("EXPIRED_CARD")
            || errorResult.errorDetail.equalsIgnoreCase("INVALID_CARD"))

    @JvmStatic
    fun filterByPaymentMethodType(list: List<BasePaymentMethodListVM>, paymentType: Int): List<BasePaymentMethodListVM> {
        // Keeps the input order and needs an exact view type match.
        return list.filter { it.viewType == paymentType }
    }

    private fun getDeliveryPaymentInfo(paymentMethod: PaymentMethod): String {
        val paymentType = getPaymentType(paymentMethod)
        // Builds "Delivery-<id>-<descriptionES>", for example "Delivery-3-Efectivo".
        return "$paymentType-${paymentMethod.id}-${paymentMethod.descriptionES}"
    }

    private fun getOnlinePaymentInfo(paymentMethod: PaymentMethod, selectedCreditCard: CreditCard,
                                     cardCreationValue: String, cardOperationType: String?): String {
        val paymentType = getPaymentType(paymentMethod)
        // Upper-cases with the default locale, so the output can change with the device language.
        return "$paymentType-${paymentMethod.id}-${paymentMethod.paymentProvider}" +
                "-${cardOperationType?.uppercase(Locale.getDefault()) ?: NO_INFO}-${selectedCreditCard.cardType?.uppercase(Locale.getDefault()) ?: NO_INFO}" +
                "-${cardCreationValue.uppercase(Locale.getDefault())}"
    }

    @JvmStatic
    fun getOnlinePaymentMethod(countryCode: String, paymentMethods: List<PaymentMethod>): PaymentMethod? {
        // The country code must match "uy" exactly, case included. There it takes the first
        // Spreedly-type method without checking isOnline; elsewhere it takes the first online
        // method that is not WebPay. Returns null when nothing matches.
        return paymentMethods.firstOrNull { paymentMethod ->
            if (countryCode == "uy") paymentMethod.isSpreedlyType
            else paymentMethod.isOnline && !paymentMethod.isWebPay
        }
    }

    @JvmStatic
    fun getOnlinePaymentMethods(shop: Shop): List<PaymentMethod> {
        return shop.paymentMethods.filter { it.isOnline }
    }

    @JvmStatic
    fun getOrderPaymentMethod(paymentState: PaymentState, walletTracking: WalletTracking): String {
        val selectedPaymentMethod = paymentState.selectedPaymentMethod
        val selectedCreditCard = paymentState.selectedCreditCard
        return selectedPaymentMethod?.let {
            val cardType = it.uiType
            // An online method with no card while paying from the wallet balance is reported as
            // the balance marker. Otherwise the uiType goes through walletTracking, or NOT_SET if
            // uiType is null.
            val paymentMethodInfo = if (it.isOnline && selectedCreditCard == null && paymentState.paymentWalletData.useWalletBalance) {
                BALANCE
            } else {
                cardType?.let { walletTracking.appendWalletSelectedPaymentMethod(it) } ?: NOT_SET
            }
            // A QR payment adds a suffix, for example "Balance,qr".
            if (paymentState.useQrCode) "$paymentMethodInfo,qr" else paymentMethodInfo
        } ?: NOT_SET
    }

    @JvmStatic
    fun getPaymentMethod(selectedCreditCard: CreditCard, paymentMethods: ArrayList<PaymentMethod>): PaymentMethod? {
        // Searches only online methods. It first matches the card's payment method id, then falls
        // back to a uiType match that ignores case.
        val paymentMethodList = paymentMethods.filter { it.isOnline }
        return paymentMethodList.firstOrNull { paymentMethod ->
            paymentMethod.id == selectedCreditCard.paymentMethod?.id
        } ?: paymentMethodList.firstOrNull { paymentMethod -> isSamePaymentMethod(paymentMethod, selectedCreditCard) }
    }

    private fun getPaymentType(paymentMethod: PaymentMethod) = if (paymentMethod.isOnline) PAYMENT_ONLINE_TYPE else PAYMENT_DELIVERY_TYPE

    @JvmStatic
    fun hasOnlinePaymentMethods(paymentMethods: ArrayList<PaymentMethod>): Boolean {
        // True as soon as one online method exists.
        return paymentMethods.firstOrNull { it.isOnline }.notNull()
    }

    @JvmStatic
    fun hasOnlyWebPay(paymentMethodList: List<PaymentMethod>): Boolean {
        // Also returns true when the list has no online methods at all, empty lists included.
        val paymentMethods = paymentMethodList.filter { it.isOnline }
        val filteredList = paymentMethods.filter { !it.isWebPay }
        return filteredList.isEmpty()
    }

    @JvmStatic
    fun isCardSupportedByShop(paymentMethod: PaymentMethod, cardType: String): Boolean {
        // A card type counts as supported when any option type matches it, ignoring case.
        return paymentMethod.options?.firstOrNull { cardOption ->
            cardOption.type.equalsIgnoreCase(cardType)
        }.notNull()
    }

    @JvmStatic
    fun isCardSupportedByShop(paymentMethod: PaymentMethod?, card: CreditCard?): Boolean {
        return paymentMethod?.let {
            card?.let {
                // Both providers must be set, but only uiType is compared; the provider values
                // themselves are not.
                if(paymentMethod.paymentProvider != null && card.provider != null) isSamePaymentMethod(paymentMethod, card) else false
            } ?: false
        } ?: false
    }

    @JvmStatic
    fun isFakeCreditCard(card: CreditCard?): Boolean {
        return card?.let {
            // Fake cards are recognised only in the demo flavor, by a provider of FAKE in any
            // case.
            BuildConfigUtils.isDemoFlavor && card.provider.equals(FAKE, true)
        } ?: false
    }

    @JvmStatic
    fun isPaymentSupportedByShop(paymentMethod: PaymentMethod?, card: CreditCard?): Boolean {
        return paymentMethod?.let {
            // Stricter than the overload above: providers must be non-null and equal ignoring
            // case, and uiType must match exactly, case included.
            val nonNullProvider = card?.provider != null && paymentMethod.paymentProvider != null
            val isSameProvider = paymentMethod.paymentProvider.equalsIgnoreCase(card?.provider)
            val isSamePaymentMethodId = paymentMethod.uiType == card?.paymentMethod?.uiType
            nonNullProvider && isSameProvider && isSamePaymentMethodId
        } ?: false
    }

    private fun isSamePaymentMethod(paymentMethod: PaymentMethod, card: CreditCard) = paymentMethod.uiType.equalsIgnoreCase(card.paymentMethod?.uiType)

    @JvmStatic
    fun loadCardFormPaymentInfo(paymentMethod: PaymentMethod?, creditCard: CreditCard?): String {
        return paymentMethod?.let {
            creditCard?.let {
                // Passes false for the wallet flag, so incomplete input yields NOT_SET and never
                // the balance marker.
                createPaymentInfo(paymentMethod, it, false)
            }
        } ?: NOT_SET
    }

    @JvmStatic
    fun transformErrorResultValue(errorResult: ErrorResult) = if (errorTrackingValue(errorResult)) NOT_SET else errorResult.errorDetail.toNotNullable()

}
