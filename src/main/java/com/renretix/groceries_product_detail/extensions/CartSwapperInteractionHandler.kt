/*
 * Turns cart-swapper interactions into one Boolean answer for a suspended caller. A Continue
 * resumes with true at once. A ShowModal puts a swap modal on the scaffold and resumes with true
 * when the user accepts, or with false when they reject or dismiss it. Every resume checks
 * isActive first, so the first outcome to arrive wins. Later outcomes, or a caller that was
 * cancelled, are ignored rather than resuming the continuation twice.
 */
package com.renretix.groceries_product_detail.extensions

import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import origin.CartSwapperOrigin

internal class CartSwapperInteractionHandler(
    private val continuation: CancellableContinuation<Boolean>,
    private val swapper: GroceriesCartSwapper,
    private val origin: CartSwapperOrigin,
    private val scaffoldState: ScaffoldState
) : (GroceriesCartSwapper.CartSwapperInteraction) -> Unit {

    /**
     * Interaction types other than ShowModal and Continue do nothing, so the continuation stays
     * suspended until another interaction resumes it.
     */
    override operator fun invoke(interaction: GroceriesCartSwapper.CartSwapperInteraction) {
        when (interaction) {
            is GroceriesCartSwapper.CartSwapperInteraction.ShowModal -> handleShowModal(interaction)
            is GroceriesCartSwapper.CartSwapperInteraction.Continue -> handleContinue()
            else -> Unit
        }
    }

    private fun handleShowModal(interaction: GroceriesCartSwapper.CartSwapperInteraction.ShowModal) {
        val scaffoldModal = swapper.createSwapModal(
            interaction = interaction,
            origin = origin,
            modalResult = { result ->
                when (result) {
                    is GroceriesCartSwapper.ModalResult.Accepted -> {
                        // If the modal is dismissed after an accept, the continuation is no longer
                        // active, so the true answer stands.
                        if (continuation.isActive) continuation.resume(true)
                    }
                    is GroceriesCartSwapper.ModalResult.Rejected -> {
                        if (continuation.isActive) continuation.resume(false)
                    }
                    else -> Unit
                }
            }
        )
        // Dismissing the modal counts as a rejection
        scaffoldModal.setOnDismiss {
            if (continuation.isActive) continuation.resume(false)
        }

        // The modal is stored before visibility is switched on, so it is already in place when the
        // scaffold becomes visible.
        scaffoldState.modalState().value = scaffoldModal
        scaffoldState.modalVisibleState().value = true
    }

    private fun handleContinue() {
        if (continuation.isActive) continuation.resume(true)
    }
}
