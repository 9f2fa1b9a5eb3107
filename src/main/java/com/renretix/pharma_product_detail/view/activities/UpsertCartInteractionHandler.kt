/*
 * Turns a cart-swap outcome into an upsert: Proceed sends the stored model to upsertInCartBFF,
 * while Cancelled leaves the cart unchanged.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import uimodels.UpsertInCartBFFActionUIModel

internal class UpsertCartInteractionHandler(
    private val activity: BottomSheetProductDetailActivity,
    private val upsertInCartBFFActionUIModel: UpsertInCartBFFActionUIModel
) : (GroceriesCartSwapper.SwapOutcome) -> Unit {
    override fun invoke(interaction: GroceriesCartSwapper.SwapOutcome) {
        when (interaction) {
            GroceriesCartSwapper.SwapOutcome.CancelledOutcome -> {}
            GroceriesCartSwapper.SwapOutcome.ProceedOutcome -> {
                // The model is the one captured when the handler was built, so each handler
                // carries one fixed upsert request.
                activity.viewModel.upsertInCartBFF(upsertInCartBFFActionUIModel)
            }
        }
    }
}
