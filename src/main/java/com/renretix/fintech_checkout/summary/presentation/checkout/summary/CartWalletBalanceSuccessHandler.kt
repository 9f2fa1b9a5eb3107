/*
 * Success callback for a cart result. It copies the wallet amounts into the view model's balance
 * state, saves the cart through the repository and then reloads the screen views so they show the
 * new balance.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import com.renretix.cart.service.extension.CartExtension
import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.cart.service.repository.models.GetCartResult

class CartWalletBalanceSuccessHandler(private val viewModel: SummaryViewModel) : (GetCartResult) -> Unit {
    override fun invoke(success: GetCartResult) {
        with(viewModel) {
            // The total is the wallet amount plus the pending amount, so 100 and 20 give 120.
            paymentState.balance.totalAmount = success.walletAmount() + success.walletPendingAmount()
            paymentState.balance.available = success.walletAvailableAmount()
            paymentState.balance.pending = success.walletPendingAmount()
            (checkoutStateRepository as CheckoutRepository).saveCart(CartExtension.toModelResult(success))
            reloadScreenViewsFromBff()
        }
    }
}
