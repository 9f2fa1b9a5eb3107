package com.renretix.pharma_product_detail.extensions

import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting continuation with whether the user chose to swap the current cart.
 */
internal class SwapperInteractionHandler(
    private val continuation: CancellableContinuation<Boolean>,
) : (GroceriesCartSwapper.SwapOutcome) -> Unit {
    /**
     * Any outcome other than Proceed or Cancelled leaves the continuation suspended, so the caller
     * keeps waiting for a later one.
     */
    override fun invoke(swapperInteraction: GroceriesCartSwapper.SwapOutcome) {
        when (swapperInteraction) {
            GroceriesCartSwapper.SwapOutcome.ProceedOutcome -> resumeContinuation(value = true)
            GroceriesCartSwapper.SwapOutcome.CancelledOutcome -> resumeContinuation(value = false)
            else -> Unit
        }
    }

    private fun resumeContinuation(value: Boolean) {
        // Guards against resuming twice or after cancellation, since resuming a finished
        // continuation throws.
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }
}
