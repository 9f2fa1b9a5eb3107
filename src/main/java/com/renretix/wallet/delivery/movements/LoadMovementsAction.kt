/*
 * Wraps MovementsViewModel.loadMovements as a no-argument function that can be passed as a
 * callback.
 */
package com.renretix.wallet.delivery.movements

internal class LoadMovementsAction(private val viewModel: MovementsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadMovements()
    }
}
