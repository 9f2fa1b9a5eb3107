/*
 * Syncs the payment state's wallet data with the cart and signals the wallet view model.
 * addNavigationObserver must run first, because refresh and error signals are dropped while the
 * view model reference is null. updateCartWalletBalance sends the current wallet choice to the
 * cart manager. On success it copies the cart's wallet figures into the payment and checkout state
 * and asks for a widget refresh. On error it asks for the balance error dialog.
 */
package com.renretix.presenters.checkout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.cart.service.CartManager
import com.renretix.cart.service.extension.CartExtension
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.payments.repositories.PaymentStateRepository

class WalletCheckOutManager(
    val checkoutStateRepository: CheckoutStateRepository,
    val paymentStateRepository: PaymentStateRepository,
    val cartManager: CartManager
) : PeyaKoinComponent {
    var walletCheckOutViewModel: WalletCheckOutViewModel? = null

    fun addNavigationObserver(viewModel: WalletCheckOutViewModel, lifecycleOwner: LifecycleOwner, observer: Observer<NavigationEvent<*>>) {
        // Calling this again replaces the stored view model, but observers already attached to an
        // earlier one stay registered.
        walletCheckOutViewModel = viewModel
        walletCheckOutViewModel?.navigation?.observe(lifecycleOwner, observer)
    }

    fun updateCartWalletBalance() {
        val paymentState = paymentStateRepository.paymentState
        // Nothing happens when the wallet is disabled, not even a widget refresh.
        if (paymentState.paymentWalletData.walletEnabled) {
            cartManager.updateCartWalletBalance(
                availableWalletBalance = paymentState.paymentWalletData.availableWalletBalance,
                useWalletBalance = paymentState.paymentWalletData.useWalletBalance,
                onSuccess = { cartResult ->
                    cartResult?.let {
                        // Available balance is rebuilt as remaining plus to-use, so 30 remaining
                        // and 20 used give 50. A null cart result skips these copies, but the
                        // widget is still refreshed.
                        paymentState.paymentWalletData.availableWalletBalance = cartResult.walletBalanceRemaining + cartResult.walletBalanceToUse
                        paymentState.paymentWalletData.useWalletBalance = cartResult.useWalletBalance
                        paymentState.paymentWalletData.walletBalanceToUse = cartResult.walletBalanceToUse
                        checkoutStateRepository.cartResult = CartExtension.toOldCartResult(cartResult)
                    }
                    walletCheckOutViewModel?.refreshWalletWidget()
                },
                onError = {
                    showWalletBalanceErrorDialog()
                }
            )
        }
    }

    private fun showWalletBalanceErrorDialog() {
        walletCheckOutViewModel?.showOnlinePaymentErrorDialog()
    }
}
