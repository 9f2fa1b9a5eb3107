/*
 * Keeps the wallet subtitle in Compose state and passes that state to PaymentWallet, so changes
 * appear when the UI recomposes. The subtitle starts as the selected description and is rebuilt
 * only when a WalletResult arrives. Other results and all events are ignored.
 */
package com.renretix.checkout_summary.ui.components.paymentwallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renretix.checkout_summary.interactions.AmountFormatter
import com.renretix.checkout_summary.ui.util.PriceKeyUtils
import keychain.KeychainAccess
import presenters.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presenters.EventTrigger
import results.ComponentResult
import wallet.WalletComponent
import walletresults.WalletResult

internal class PaymentWalletPresenter(
    override val id: String,
    private val walletComponent: WalletComponent
) : ComponentPresenter {
    private val subtitleText: MutableState<String?> = mutableStateOf(walletComponent.data.getDescription()?.getSelected())

    override fun handleResult(result: ComponentResult) {
        if (result is WalletResult) {
            val rawPriceKey = result.data.getPriceKey().orEmpty()
            // The stored price is read from the keychain under a key derived from the result's
            // price key; a missing or non-numeric entry becomes 0f.
            val storedPriceRaw = KeychainAccess.getKeyChain().getFromKeyChain(PriceKeyUtils.generate(rawPriceKey))?.toFloatOrNull() ?: 0f

            val isFullPayment = result.data.getFullPayment() ?: false
            // Example: stored 100, full payment and promo discount 20 gives 80. Without full
            // payment the stored value is used unchanged.
            val finalPrice = if (isFullPayment) storedPriceRaw - walletComponent.data.getPromoDiscount() else storedPriceRaw

            val newText = when {
                // A zero or negative price clears the subtitle to an empty string rather than
                // null. Otherwise "%@" in the template is replaced by the formatted price.
                finalPrice <= 0f -> ""
                else -> walletComponent.data.getSubtitleTemplate().replace("%@", AmountFormatter.format(finalPrice))
            }
            subtitleText.value = newText
        }
    }

    @Composable
    override fun renderContent(onComponentsEventTrigger: EventTrigger) {
        PaymentWallet(walletComponent.data, subtitleText)
    }

    override fun onEvent(event: ComponentEvent) {}
}
