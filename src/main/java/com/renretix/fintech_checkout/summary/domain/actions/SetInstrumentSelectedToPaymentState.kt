/*
 * Copies the selected payment method, card and wallet data from a checkout response's legacy data
 * into the shared PaymentState, or clears that state when no legacy data is given. The amount
 * picked from the instrument list is written onto the selected method before it is stored. Because
 * the same object is assigned and then used to build the credit card, both carry that amount.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.legacydata.LegacyData
import com.renretix.fintech_checkout.summary.domain.model.screen.legacydata.PeyaWallet
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.extensions.default

class SetInstrumentSelectedToPaymentState(
        private val paymentState: PaymentState,
) {
    fun setInstrument(legacyData: LegacyData?, instrumentSelected: List<InstrumentSelectedInfo>) {
        legacyData?.let { legacyData ->
            val amount = instrumentSelected.firstOrNull { (it.amount ?: 0.0) > 0 }?.amount ?: Double.default()
            legacyData.selectedPaymentMethod?.amount = amount
            paymentState.selectedPaymentMethod = legacyData.selectedPaymentMethod
            paymentState.selectedCreditCard =
                legacyData.selectedCard?.toCreditCard(legacyData.selectedPaymentMethod)
            setPeyaWalletInfo(legacyData.peyaWallet)
        } ?: paymentState.clearPaymentState()
    }

    /**
     * Each missing wallet field, or a null wallet, falls back to the companion defaults, so
     * earlier values in the existing paymentWalletData object are always overwritten.
     */
    private fun setPeyaWalletInfo(peyaWallet: PeyaWallet?) {
        val availableBalance = peyaWallet?.availableBalance ?: DEFAULT_AVAILABLE_BALANCE
        val walletBalanceToUse = peyaWallet?.balanceToUse ?: DEFAULT_BALANCE_TO_USE
        paymentState.paymentWalletData.also { paymentWalletData ->
            paymentWalletData.availableWalletBalance = availableBalance
            paymentWalletData.walletBalanceToUse = walletBalanceToUse
            paymentWalletData.partialWalletPayment =
                peyaWallet?.partialWallet ?: DEFAULT_PARTIAL_WALLET
            paymentWalletData.useWalletBalance = peyaWallet?.useBalance ?: DEFAULT_USE_WALLET_BALANCE
        }
    }

    companion object {
        const val DEFAULT_AVAILABLE_BALANCE = 0.0
        const val DEFAULT_BALANCE_TO_USE = 0.0

        const val DEFAULT_PARTIAL_WALLET = false
        const val DEFAULT_USE_WALLET_BALANCE = false
    }
}
