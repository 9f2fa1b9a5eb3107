/*
 * Builds and sends analytics events for the wallet top-up flow, each through the same
 * TrackingManager chain of createEvent, addProperty calls and send. The caller keeps the two
 * public fields current, and the private helpers read them at send time to format the card-related
 * properties. The fields are never cleared here, so an event reports whatever card and list were
 * set last. Methods that take topUpAmount pass it through verifyTopUpAmount first. Every event
 * carries the screen name and the "user_wallet" screen type.
 */
package com.renretix.wallet.domain.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Global
import com.renretix.wallet.domain.entities.Card

public class TopUpTracking {

    /**
     * Card the user has picked. Null makes selectedPm report NOT_SET and getDiscount report NA.
     */
    public var selectedCard: Card? = null
    /**
     * The user's saved cards, as set by the caller. Only getUserOnlinePaymentMethods reads it, for
     * the modify, started and loaded events.
     */
    public var cards: List<Card> = listOf()

    /**
     * Keeps only the digits of the promo text, so "Save 15%" becomes "15". With no selected card
     * or no promo text the result is NA. A promo text without digits yields an empty string.
     */
    private fun getDiscount(): String {
        return selectedCard?.promoText?.let {
            it.filter { c -> c.isDigit() }
        } ?: NA
    }

    /**
     * Builds the count, a colon, then "id,brand" pairs joined by "|". For example, cards 12/Visa
     * and 0/Mastercard give "2:12,Visa|0,Mastercard". An empty list gives just "0".
     */
    private fun getUserOnlinePaymentMethods(): String =
        if (cards.isEmpty()) ZERO else "${cards.size}$COLON${
            cards.joinToString(SEPARATOR) {
                "${it.id}$COMMA${it.cardBrand}"
            }
        }"

    /**
     * Joins ONLINE, id, name, type and brand with dashes, then appends "new" when the id is 0 and
     * "old" otherwise. For example, it gives "Online-12-Main-credit-Visa-old".
     */
    private fun selectedPm(): String {
        return if (selectedCard == null) NOT_SET else {
            "$ONLINE-${
                selectedCard!!.id
            }-${
                selectedCard!!.cardName
            }-${
                selectedCard!!.type
            }-${
                selectedCard!!.cardBrand
            }-${
                if (selectedCard!!.id == 0L) {
                    NEW
                } else {
                    OLD
                }
            }"
        }
    }

    /**
     * Only an empty string is replaced by NA. Blank or non-numeric amounts are sent unchanged.
     */
    private fun verifyTopUpAmount(topUpAmount: String): String {
        return topUpAmount.ifEmpty {
            NA
        }
    }

    /**
     * Event name ends in ".clicked". Compare topUpAddCard, which sends the ".proceeded" event on
     * the same screen.
     */
    public fun addCard() {
        TrackingManager
            .createEvent(ADD_CARD)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .send()
    }

    public fun modifyPaymentMethod(
        topUpAmount: String,
    ) {
        TrackingManager
            .createEvent(MODIFY_PAYMENT_METHOD)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .addProperty(USER_ONLINE_PM, getUserOnlinePaymentMethods())
            .addProperty(TOP_UP_AMOUNT, verifyTopUpAmount(topUpAmount))
            .send()
    }

    /**
     * The only event here reported under the PaymentMethods screen name instead of the top-up
     * screen.
     */
    public fun paymentMethodSelected(
        topUpAmount: String,
    ) {
        TrackingManager
            .createEvent(PAYMENT_METHOD_CHOSEN)
            .addProperty(Global.SCREEN_NAME.value, WALLET_PAYMENT_METHODS_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .addProperty(TOP_UP_AMOUNT, verifyTopUpAmount(topUpAmount))
            .addProperty(SELECTED_PM, selectedPm())
            .addProperty(DISCOUNT, getDiscount())
            .send()
    }

    public fun topUpAddCard() {
        TrackingManager
            .createEvent(TOPUP_ADD_CARD)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .send()
    }

    public fun topUpAttempt(
        topUpAmount: String,
    ) {
        TrackingManager
            .createEvent(TOPUP_ATTEMPT)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .addProperty(SELECTED_PM, selectedPm())
            .addProperty(TOP_UP_AMOUNT, verifyTopUpAmount(topUpAmount))
            .addProperty(DISCOUNT, getDiscount())
            .send()
    }

    /**
     * Reported under the wallet overview screen, taken from WalletTracking, since the tap happens
     * before the top-up screen opens.
     */
    public fun topUpClicked() {
        TrackingManager
            .createEvent(TOP_UP_CLICKED)
            .addProperty(Global.SCREEN_NAME.value, WalletTracking.WALLET_OVERVIEW_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .send()
    }

    public fun topUpConfirmation(
        topUpAmount: String,
    ) {
        TrackingManager
            .createEvent(TOPUP_CONFIRMATION)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .addProperty(TOP_UP_AMOUNT, verifyTopUpAmount(topUpAmount))
            .addProperty(SELECTED_PM, selectedPm())
            .addProperty(DISCOUNT, getDiscount())
            .send()
    }

    public fun topUpCvvClose() {
        TrackingManager
            .createEvent(TOPUP_CVV_CLOSE)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .send()
    }

    public fun topUpCvvLoaded() {
        TrackingManager
            .createEvent(TOPUP_CVV_LOADED)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .send()
    }

    /**
     * Unlike the success and attempt events, no discount property is sent.
     */
    public fun topUpError(
        topUpAmount: String,
    ) {
        TrackingManager
            .createEvent(TOPUP_FAILED)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .addProperty(TOP_UP_AMOUNT, verifyTopUpAmount(topUpAmount))
            .addProperty(SELECTED_PM, selectedPm())
            .send()
    }

    /**
     * Sends the card list and the current selection but no amount.
     */
    public fun topUpLoad() {
        TrackingManager
            .createEvent(TOP_UP_STARTED)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .addProperty(USER_ONLINE_PM, getUserOnlinePaymentMethods())
            .addProperty(SELECTED_PM, selectedPm())
            .send()
    }

    /**
     * fromError only changes the origin property: "topup_error" after a failed top-up,
     * "user_wallet" otherwise.
     */
    public fun topUpPmLoaded(
        topUpAmount: String,
        fromError: Boolean,
    ) {
        TrackingManager
            .createEvent(PAYMENT_METHOD_LOADED)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .addProperty(USER_ONLINE_PM, getUserOnlinePaymentMethods())
            .addProperty(TOP_UP_AMOUNT, verifyTopUpAmount(topUpAmount))
            .addProperty(ORIGIN, if (fromError) "topup_error" else "user_wallet")
            .send()
    }

    public fun topUpSuccess(
        topUpAmount: String,
    ) {
        TrackingManager
            .createEvent(TOPUP_SUCCESS)
            .addProperty(Global.SCREEN_NAME.value, WALLET_TOPUP_SCREEN)
            .addProperty(Global.SCREEN_TYPE.value, "user_wallet")
            .addProperty(SELECTED_PM, selectedPm())
            .addProperty(TOP_UP_AMOUNT, verifyTopUpAmount(topUpAmount))
            .addProperty(DISCOUNT, getDiscount())
            .send()
    }

    /**
     * Event names, property keys and the pieces that the private helpers use to format values.
     */
    companion object {

        private const val TOP_UP_AMOUNT = "topupAmount"
        private const val USER_ONLINE_PM = "userOnlinePaymentMethods"
        private const val WALLET_TOPUP_SCREEN = "wallet_topup_screen"
        private const val WALLET_PAYMENT_METHODS_SCREEN = "PaymentMethods"
        private const val TOPUP_CVV_CLOSE = "cvv_code.closed"
        private const val TOPUP_CVV_LOADED = "cvv_code.loaded"
        private const val TOPUP_ADD_CARD = "online_payment_add_card.proceeded"
        private const val ADD_CARD = "online_payment_add_card.clicked"
        private const val MODIFY_PAYMENT_METHOD = "modify_payment_method.clicked"
        private const val PAYMENT_METHOD_CHOSEN = "payment_method.chosen"
        private const val PAYMENT_METHOD_LOADED = "payment_method.loaded"
        private const val TOPUP_FAILED = "wallet_topup.failed"
        private const val TOPUP_SUCCESS = "wallet_topup.success"
        private const val TOPUP_CONFIRMATION = "wallet_topup_confirmation.loaded"
        private const val TOPUP_ATTEMPT = "wallet_topup.attempted"
        private const val TOP_UP_CLICKED = "wallet_topup.clicked"
        private const val TOP_UP_STARTED = "wallet_topup.started"
        private const val OLD = "old"
        private const val NEW = "new"
        private const val ONLINE = "Online"
        private const val ZERO = "0"
        private const val NA = "NA"
        private const val NOT_SET = "(not_set)"
        private const val COLON = ":"
        private const val SEPARATOR = "|"
        private const val COMMA = ","
        private const val SELECTED_PM = "paymentMethodSelected"
        private const val PM_ORIGIN = "paymentMethodOrigin"
        private const val DISCOUNT = "discount"
        private const val ORIGIN = "origin"
    }
}
