/*
 * Derives wallet-related property values for analytics from three mutable flags and the wallet's
 * stored balance, and sends two wallet events directly. The caller must set walletOptionShown,
 * isWalletAvailable and useWalletBalance before asking for values, since each getter reads them
 * when called. The public constants are shared with other trackers, such as the overview screen
 * name used by TopUpTracking.
 */
package com.renretix.wallet.domain.tracking

import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.extensions.notSet
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.domain.entities.WalletBalance

class WalletTracking(
    private val wallet: Wallet
) {

    /**
     * Gates getPaymentStatus: while false, the status is always "balance_unavailable".
     */
    var walletOptionShown = false
    var isWalletAvailable = false
    var useWalletBalance = false

    /**
     * Appends ",balance" when the balance is in use, so "card" becomes "card,balance".
     */
    fun appendWalletSelectedPaymentMethod(selectedPaymentMethod: String): String {
        return if (useWalletBalance) {
            "$selectedPaymentMethod$APPEND_BALANCE_PAYMENT_METHOD_VALUE"
        } else selectedPaymentMethod
    }

    /**
     * Returns the available balance only when the wallet is marked available and a stored balance
     * exists. Otherwise it returns String.notSet(), hence the Any return type.
     */
    fun getBalance(): Any {
        val balance: WalletBalance? = wallet.getStoredBalance()

        return if (isWalletAvailable && balance.notNull()) balance!!.availableBalance else String.notSet()
    }

    /**
     * An online method with no credit card chosen reports "selected" before the flag is checked. A
     * null method, or any other case, falls through to "enabled" or "disabled" from
     * useWalletBalance.
     */
    fun getCheckoutAction(selectedPaymentMethod: PaymentMethod?, selectedCreditCard: CreditCard?): String {
        if (!selectedPaymentMethod.isNull()) {
            if (selectedPaymentMethod!!.isOnline && selectedCreditCard.isNull()) {
                return SELECTED
            }
        }

        return if (useWalletBalance) ENABLED else DISABLED
    }

    fun getPaymentStatus() = getPaymentStatus(useWalletBalance)

    /**
     * The parameter shadows the field, letting callers report a toggle value that has not been
     * stored yet.
     */
    fun getPaymentStatus(useWalletBalance: Boolean): String {
        return if (walletOptionShown) {
            if (useWalletBalance) {
                BALANCE_ENABLED
            } else {
                BALANCE_DISABLED
            }
        } else BALANCE_UNAVAILABLE
    }

    /**
     * A missing stored balance is sent as the text "null", because a nullable value's toString
     * gives "null".
     */
    fun trackWalletHomeWidget() {
        TrackingManager
            .createEvent(WALLET_WIDGET)
            .addProperty(PAYMENT_WALLET_INFO_KEY, wallet.getStoredBalance()?.availableBalance.toString())
            .addProperty(ORIGIN, HOME)
            .addProperty(WALLET_CURRENCY_KEY, wallet.getStoredCurrency())
            .send()
    }

    fun trackWalletSideMenu() {
        TrackingManager
            .createEvent(SIDEMENU_CLICKED)
            .addProperty(TYPE, WALLET)
            .send()
    }

    companion object {
        //Screen names
        const val WALLET_OVERVIEW_SCREEN = "wallet_overview_screen"

        //Events
        const val PAYMENT_WALLET_CHOSEN = "payment_wallet_chosen"
        const val WALLET_WIDGET = "wallet_widget.clicked"
        const val SERVICES_PAY_CLICKED = "services_pay_clicked"
        const val SIDEMENU_CLICKED = "sidemenu.clicked"

        //properties
        const val TYPE = "type"
        const val WALLET_CURRENCY_KEY = "walletCurrency"

        const val APPEND_BALANCE_PAYMENT_METHOD_VALUE = ",balance"
        const val SELECTED = "selected"
        const val ENABLED = "enabled"
        const val DISABLED = "disabled"
        const val BALANCE_ENABLED = "balance_enabled"
        const val BALANCE_DISABLED = "balance_disabled"
        const val BALANCE_UNAVAILABLE = "balance_unavailable"
        const val BALANCE = "Balance"
        const val WALLET = "wallet"

        const val ORIGIN = "origin"
        const val HOME = "home"
        const val PAYMENT_WALLET_STATUS_KEY = "paymentWalletStatus"
        const val PAYMENT_WALLET_INFO_KEY = "paymentWalletInfo"
        const val PAYMENT_WALLET_BALANCE_KEY = "paymentWalletBalance"
    }
}
