/*
 * Turns any throwable into a generic screen error on the view model; the throwable is neither
 * inspected nor reported.
 */
package com.renretix.cart_x.view.viewmodels

import cartevents.CartOptionResultEvent

internal class ReliableAgeValidationErrorHandler(
    private val viewModel: CartXViewModel,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.updateScreenStateWithError(error = CartOptionResultEvent.Failure.Generic)
    }
}
