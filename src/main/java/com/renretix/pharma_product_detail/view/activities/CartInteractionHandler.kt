/*
 * Turns a cart-swap outcome into a view-model call: Proceed forwards the stored delete request to
 * handleCartClientAction, while Cancelled does nothing.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import uimodels.DeleteInCartRequest

internal class CartInteractionHandler(
    private val activity: BottomSheetProductDetailActivity,
    private val cartClientActionUIModel: DeleteInCartRequest
) : (GroceriesCartSwapper.SwapOutcome) -> Unit {
    override fun invoke(interaction: GroceriesCartSwapper.SwapOutcome) {
        when (interaction) {
            GroceriesCartSwapper.SwapOutcome.CancelledOutcome -> {}
            GroceriesCartSwapper.SwapOutcome.ProceedOutcome -> {
                // The view model is read from the activity when the handler runs, not when it is
                // built.
                activity.viewModel.handleCartClientAction(cartClientActionUIModel)
            }
        }
    }
}
