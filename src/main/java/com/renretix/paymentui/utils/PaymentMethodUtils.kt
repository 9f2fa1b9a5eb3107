/*
 * Turns a payment method and a selected card into hyphen-joined description strings, and picks or
 * tests a shop's payment methods by their online, WebPay, provider and uiType flags.
 * createPaymentInfo chooses the format and hands off to the delivery or online builder.
 * loadCardFormPaymentInfo reuses it for card forms. Nothing keeps state, so calls need no order.
 */
package com.renretix.paymentui.utils

import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop
import java.util.Locale

object PaymentMethodUtils {
    const val PAYMENT_ONLINE_TYPE = "Online"
    const val PAYMENT_DELIVERY_TYPE = "Delivery"
    const val ONLINE_PAYMENT_NEW_CARD = "new"
    const val ONLINE_PAYMENT_OLD_CARD = "old"
    const val BALANCE = "Balance"
    const val NOT_SET = "(not set)"
    private const val NO_INFO = "NO_INFO"

    /**
     * If payment is not online response will be:
     * Card type = CARD_TYPE_DELIVERY-METHOD_ID-METHOD_NAME
     * EXAMPLE:
     * Card type = Delivery-3-Tarjeta de crédito
     *
     * If payment is Online response will be:
     * Card Type = CARD_TYPE_ONLINE-METHOD_ID-PROVIDER-CARD_OPERATION_TYPE-CARD_BRAND-CARD_CREATION
     * EXAMPLES:
     * Card type = Online-3-DLOCAL-TOKEN-VISA-NEW
     * Card type = Online-8-MERCADOPAGO-ALIAS-VISA-OLD
     *
     * Without a payment method, or for an online method without a selected card,
     * the response is BALANCE when the wallet balance is used and NOT_SET otherwise.
     */
    @JvmStatic
    fun createPaymentInfo(paymentMethod: PaymentMethod?, selectedCreditCard: CreditCard?, useWalletBalance: Boolean): String =
        when {
            paymentMethod == null -> if (useWalletBalance) BALANCE else NOT_SET
            !paymentMethod.isOnline -> getDeliveryPaymentInfo(paymentMethod)
            // A card with no id counts as new, and a null operation type is written as NO_INFO.
            selectedCreditCard != null -> {
                getOnlinePaymentInfo(
                    paymentMethod = paymentMethod,
                    selectedCreditCard = selectedCreditCard,
                    cardCreation = if (selectedCreditCard.id.isNull()) ONLINE_PAYMENT_NEW_CARD else ONLINE_PAYMENT_OLD_CARD,
                    cardOperation = selectedCreditCard.cardOperationType ?: NO_INFO
                )
            }
            else -> {
                if (useWalletBalance) BALANCE else NOT_SET
            }
        }

    /**
     * Only the operation and card type are upper-cased, using the default locale; the id and
     * provider go in unchanged, so a null provider prints as "null".
     */
    private fun getOnlinePaymentInfo(
        paymentMethod: PaymentMethod,
        selectedCreditCard: CreditCard,
        cardCreation: String,
        cardOperation: String?
    ) = "${getPaymentType(paymentMethod)}-${paymentMethod.id}-${paymentMethod.paymentProvider}-" +
            "${cardOperation?.uppercase(Locale.getDefault()) ?: NO_INFO}-${selectedCreditCard.cardType?.uppercase(Locale.getDefault()) ?: NO_INFO}-" +
            cardCreation.uppercase(Locale.getDefault())

    @JvmStatic
    @Suppress("detekt.NestedBlockDepth")
    fun getOnlinePaymentMethod(countryCode: String, paymentMethods: List<PaymentMethod>): PaymentMethod? {
        // Only the exact lowercase code "uy" uses the Spreedly flag; any other code, including
        // "UY", accepts online methods that are not WebPay.
        val filterPaymentMethod: (PaymentMethod) -> Boolean = when (countryCode) {
            "uy" -> { paymentMethod: PaymentMethod -> paymentMethod.isSpreedlyType }
            else -> { paymentMethod: PaymentMethod -> paymentMethod.isOnline && !paymentMethod.isWebPay }
        }

        // Returns the first match in list order, or null if nothing matches.
        paymentMethods.forEach {
            if (filterPaymentMethod(it)) return it
        }
        return null
    }

    @JvmStatic
    fun getOnlinePaymentMethods(shop: Shop): List<PaymentMethod> = shop.paymentMethods.filter { it.isOnline }

    private fun getDeliveryPaymentInfo(paymentMethod: PaymentMethod) =
        getPaymentType(paymentMethod) + "-" + paymentMethod.id + "-" + paymentMethod.descriptionES

    /**
     * Matches by the card's payment method id or by provider, whichever comes first in list order,
     * so an earlier method with the same provider beats a later one with the same id.
     */
    @JvmStatic
    fun getPaymentMethod(selectedCreditCard: CreditCard, paymentMethods: ArrayList<PaymentMethod>): PaymentMethod? =
        paymentMethods
            .filter { it.isOnline }
            .firstOrNull { it.id == selectedCreditCard.paymentMethod?.id || isSameProvider(it, selectedCreditCard) }

    private fun getPaymentType(paymentMethod: PaymentMethod) = if (paymentMethod.isOnline) PAYMENT_ONLINE_TYPE else PAYMENT_DELIVERY_TYPE

    /**
     * True once any method is online; an empty list gives false.
     */
    @JvmStatic
    fun hasOnlinePaymentMethods(paymentMethods: ArrayList<PaymentMethod>): Boolean = paymentMethods.firstOrNull { it.isOnline }.notNull()

    /**
     * Also true for an empty list or one with no online methods, because only online non-WebPay
     * methods make it false.
     */
    @JvmStatic
    fun hasOnlyWebPay(paymentMethodList: List<PaymentMethod>): Boolean = paymentMethodList
        .filter { it.isOnline }
        .filter { !it.isWebPay }
        .isEmpty()

    /**
     * Needs both providers present and equal ignoring case, and the method's uiType equal to that
     * of the card's own payment method; that value is null when the card has none.
     */
    @JvmStatic
    fun isPaymentSupportedByShop(paymentMethod: PaymentMethod?, card: CreditCard?): Boolean =
        paymentMethod?.paymentProvider != null
            && card?.provider != null
            && paymentMethod.paymentProvider.equalsIgnoreCase(card.provider)
            && paymentMethod.uiType == card.paymentMethod?.uiType

    private fun isSameProvider(paymentMethod: PaymentMethod, card: CreditCard) = paymentMethod.paymentProvider.equalsIgnoreCase(card.provider)

    /**
     * Passes false for wallet balance, so this never returns BALANCE; a missing method or card
     * gives NOT_SET.
     */
    @JvmStatic
    fun loadCardFormPaymentInfo(paymentMethod: PaymentMethod?, creditCard: CreditCard?): String =
        when {
            (paymentMethod != null && creditCard != null) ->
                createPaymentInfo(paymentMethod, creditCard, false)

            else ->
                NOT_SET
        }

    /**
     * Null options count as none, so the result is false.
     */
    @JvmStatic
    fun isCardSupportedByShop(paymentMethod: PaymentMethod, cardType: String): Boolean =
        paymentMethod.options.orEmpty().any { it.type.equalsIgnoreCase(cardType) }

    /**
     * Unlike isPaymentSupportedByShop, this compares providers only and ignores uiType.
     */
    @JvmStatic
    fun isCardSupportedByShop(paymentMethod: PaymentMethod?, card: CreditCard?): Boolean =
        paymentMethod?.paymentProvider != null
            && card?.provider != null
            && isSameProvider(paymentMethod, card)
}
