/*
 * Handles any cart wallet balance failure by discarding the throwable and reloading the screen
 * views.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

class CartWalletBalanceErrorHandler(private val viewModel: SummaryViewModel) : (Throwable) -> Unit {
    override fun invoke(failure: Throwable) {
        viewModel.reloadScreenViewsFromBff()
    }
}
