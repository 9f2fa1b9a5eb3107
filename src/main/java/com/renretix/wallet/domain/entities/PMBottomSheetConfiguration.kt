/*
 * Holds the settings for a payment-method bottom sheet: a required header, card list and payment
 * method, plus an optional wallet section, action button and hide callback, with top-up off unless
 * set.
 */
package com.renretix.wallet.domain.entities

import com.renretix.models.models.payment.PaymentMethod

data class PMBottomSheetConfiguration(
    val header: Header,
    val cardDisplay: CardDisplay,
    val walletInfo: WalletInfo? = null,
    val actionButton: ActionButton? = null,
    val paymentMethod: PaymentMethod,
    val isTopUp: Boolean = false,
    val onHide: (() -> Unit)? = null
) {
    data class Header(
        val title: String,
        val subtitle: String? = null,
        val promoText: String? = null,
    )

    data class CardDisplay(
        val cards: List<Card>,
        val selectedCardId: Long,
    )

    data class WalletInfo(
        val walletBalanceUsed: Double,
        val walletBalanceRemaining: Double,
        val toggleWalletSwitch: Boolean,
        val newLogo: Boolean
    ) {
        /**
         * Computed once at construction from the remaining balance, and zero counts, so a
         * remaining 0.0 gives true and -0.01 gives false.
         */
        val isFullyPaidWithWallet:Boolean = (walletBalanceRemaining >= 0)
    }

    data class ActionButton(
        val label: String,
        val onClick: (Card, Boolean) -> Unit
    )
}
