/*
 * Builds the payment-method bottom sheet configuration from the PaymentState given at
 * construction. Resource strings supply the header title, subtitle and action label, and the card
 * list is made from credit card and promo pairs. The selected card id comes from the state, and
 * wallet details are included only when the wallet is enabled. The action and hide callbacks are
 * forwarded unchanged to the configuration.
 */
package com.renretix.wallet.delivery.checkout.helpers

import android.content.res.Resources
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.wallet.R
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.domain.entities.PMBottomSheetConfiguration

/**
 * Reads paymentState afresh on each getBottomSheetConfig call, so the result reflects the state's
 * values at that moment.
 */
class PaymentMethodHelper(private val paymentState: PaymentState) {

    // -1 when no card is selected, 0 when the selected card has no id
    private fun getSelectedCardId(): Long =
        if (paymentState.selectedCreditCard != null) paymentState.selectedCreditCard?.id?.toLong() ?: 0L else -1L

    /**
     * The header's third argument is passed as null, and selectedCardId follows the -1 or 0 rule
     * of getSelectedCardId when no usable id exists.
     */
    fun getBottomSheetConfig(
        resources: Resources,
        newLogo: Boolean,
        cardsAndPromos: List<Pair<CreditCard, String>>,
        onActionButtonClicked: (Card?, Boolean) -> Unit,
        onHide: () -> Unit,
        paymentMethod: PaymentMethod,
    ): PMBottomSheetConfiguration {
        // Remaining balance is availableWalletBalance minus cartTotal, e.g. 100 available and a 30
        // cart give 70.
        val walletConfig = with(paymentState.paymentWalletData) {
            when {
                // When walletEnabled is false the block yields null, so walletInfo is null.
                walletEnabled -> {
                    PMBottomSheetConfiguration.WalletInfo(
                        walletBalanceUsed = walletBalanceToUse,
                        walletBalanceRemaining = availableWalletBalance - paymentState.cartTotal,
                        toggleWalletSwitch = useWalletBalance,
                        newLogo = newLogo
                    )
                }

                else -> null
            }
        }

        // Each callback is wrapped in a lambda that only forwards to the one passed in.
        return PMBottomSheetConfiguration(
            header = PMBottomSheetConfiguration.Header(
                title = resources.getString(R.string.qr_payment_method_bottom_sheet_title),
                subtitle = resources.getString(R.string.qr_payment_method_bottom_sheet_subtitle),
                null
            ),
            cardDisplay = PMBottomSheetConfiguration.CardDisplay(
                cards = Card.fromCreditCardsAndPromos(cardsAndPromos),
                selectedCardId = getSelectedCardId()
            ),
            walletInfo = walletConfig,
            actionButton = PMBottomSheetConfiguration.ActionButton(
                label = resources.getString(R.string.qr_payment_method_bottom_sheet_action),
                onClick = { card, shouldUseFullBalance ->
                    onActionButtonClicked(card, shouldUseFullBalance)
                }
            ),
            paymentMethod = paymentMethod,
            onHide = { onHide() }
        )
    }
}
