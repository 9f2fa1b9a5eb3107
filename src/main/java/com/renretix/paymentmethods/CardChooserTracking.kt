/*
 * Builds and sends one tracking event when a payment method is picked at checkout.
 * sendTrackCardChooser attaches the shop id, the business type and a fixed screen name and type.
 * It also attaches three encoded strings built by the private helpers: the shop's methods, the
 * user's saved cards grouped by payment method, and the selected method. Saved cards come from
 * whichever of the two CC data helpers first returns a non-null list.
 */
package com.renretix.paymentmethods

import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.paymentmethods.fintech.infrastructure.PaymentMethodSelectionCCDataHelper
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper
import com.renretix.paymentui.businesslogic.tracking.PaymentChooserTracking
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Global

class CardChooserTracking(
    private val ccDataHelper: PaymentMethodsCCDataHelper,
    private val paymentMethodSelectionCCDataHelper: PaymentMethodSelectionCCDataHelper
) : PaymentChooserTracking {

    override fun sendTrackCardChooser(shopPaymentMethods: List<PaymentMethod>, selectedPaymentMethod: PaymentMethod, businessTypeId: String, shopId: String) {
        TrackingManager.getEvent(OP_PROVIDER_CHOSEN)
            .addProperties(Pair(SHOP_ID_TRACKING_LABEL, shopId))
            .addProperties(Pair(SHOP_PAYMENT_METHODS_TRACKING_LABEL, filteredShopPaymentMethods(shopPaymentMethods)))
            .addProperties(Pair(USER_ONLINE_PAYMENT_METHODS_TRACKING_LABEL, filteredUserPaymentMethods(getUserCreditCards())))
            .addProperties(Pair(PAYMENT_METHOD_SELECTED_TRACKING_LABEL, selectedPaymentMethodFormattedData(selectedPaymentMethod)))
            .addProperties(Pair(BUSINESS_TYPE_TRACKING_LABEL, businessTypeId))
            .addProperties(Pair(Global.SCREEN_NAME.value, SCREEN_NAME_VALUE))
            .addProperties(Pair(Global.SCREEN_TYPE.value, SCREEN_TYPE_VALUE))
            .send()
    }

    /**
     * Joins three parts with '-': "Online" or an empty string, then the id, then the name. An
     * online method with id 5 named Visa gives "Online-5-Visa", and the same method offline gives
     * "-5-Visa".
     */
    private fun selectedPaymentMethodFormattedData(paymentMethod: PaymentMethod): String {
        return paymentMethod.isOnlineFormatted() + GUION_SEPARATOR + paymentMethod.id + GUION_SEPARATOR + getPaymentMethodName(paymentMethod)
    }

    /**
     * A WebPay OneClick method reports the name of its first option, so its options must be
     * non-null and non-empty or the !! or the index access throws.
     */
    private fun getPaymentMethodName(paymentMethod: PaymentMethod): String? {
        return if (paymentMethod.isWebPayOneClick) paymentMethod.options!![0].name else paymentMethod.name
    }

    /**
     * Encodes whether the shop has no offline methods, then the online ids joined by ", ". Online
     * methods 1 and 2 plus one offline method give "false-1, 2".
     */
    private fun filteredShopPaymentMethods(paymentMethods: List<PaymentMethod>): String {
        val onlinePaymentMethods = paymentMethods.filter(PaymentMethod::isOnline)
        return paymentMethods.isOffLine().isEmpty().toString() + GUION_SEPARATOR + onlinePaymentMethods.map(PaymentMethod::id).joinToString()
    }

    /**
     * A null or empty card list encodes as "0". Otherwise the value is the card count, " : ", then
     * the per-method groups, for example "3 : Visa,2 | Master,1 | ".
     */
    private fun filteredUserPaymentMethods(creditCards: List<CreditCard>?): String {
        return if (creditCards.isNullOrEmpty()) {
            0.toString()
        } else {
            creditCards.size.toString() + COLON_SEPARATOR + getSpecificPaymentMethodList(creditCards)
        }
    }

    private fun getSpecificPaymentMethodList(creditCards: List<CreditCard>): String {
        val ids = mutableSetOf<Long?>()
        // Set.add returns false for a repeated id, so this keeps the first card for each payment
        // method id. All cards with a null payment method share one null entry.
        val newList = creditCards.filter { ids.add(it.paymentMethod?.id) }

        var specificPaymentMethods = String.empty()
        for (card in newList) {
            // Each group adds "<name>,<count> | ", where the count covers every card with that id,
            // so the string ends in the separator. Two Visa cards (id 1) and one Master card (id
            // 2) give "Visa,2 | Master,1 | ".
            specificPaymentMethods += card.paymentMethod?.name + COMMA_SEPARATOR + creditCards.filter { it.paymentMethod?.id == card.paymentMethod?.id }.size.toString() + PIPE_SEPARATOR
        }
        return specificPaymentMethods
    }

    /**
     * The first helper's list wins even when it is empty, because the elvis operator only skips
     * null. An empty result makes the user methods field "0".
     */
    private fun getUserCreditCards(): List<CreditCard> {
        return ccDataHelper.creditCards ?: paymentMethodSelectionCCDataHelper.creditCards ?: listOf()
    }

    /**
     * Member extension usable only inside this class. Its empty result for offline methods is why
     * the selected-method string then starts with '-'.
     */
    fun PaymentMethod.isOnlineFormatted(): String {
        return if (this.isOnline) ONLINE_CONSTANT else String.empty()
    }

    fun List<PaymentMethod>.isOnline(): List<PaymentMethod> {
        return this.filter(PaymentMethod::isOnline)
    }

    /**
     * Used only to test whether any offline method exists.
     */
    fun List<PaymentMethod>.isOffLine(): List<PaymentMethod> {
        return this.filter { !it.isOnline }
    }

    companion object {
        private const val COLON_SEPARATOR = " : "
        private const val COMMA_SEPARATOR = ","
        private const val PIPE_SEPARATOR = " | "
        private const val GUION_SEPARATOR = '-'
        private const val SHOP_ID_TRACKING_LABEL = "shopId"
        private const val SHOP_PAYMENT_METHODS_TRACKING_LABEL = "shopPaymentMethods"
        private const val USER_ONLINE_PAYMENT_METHODS_TRACKING_LABEL = "userOnlinePaymentMethods"
        private const val PAYMENT_METHOD_SELECTED_TRACKING_LABEL = "paymentMethodSelected"
        private const val BUSINESS_TYPE_TRACKING_LABEL = "businessType"
        private const val OP_PROVIDER_CHOSEN = "online_payment_provider_chosen"
        private const val ONLINE_CONSTANT = "Online"
        private const val SCREEN_NAME_VALUE = "PaymentMethods"
        private const val SCREEN_TYPE_VALUE = "checkout"
    }
}
