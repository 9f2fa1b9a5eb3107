/*
 * Handles the user's answer to a cart swap prompt by proceeding with the captured cart upsert or
 * dropping it.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import uimodels.UpsertInCartBFFActionUIModel

/**
 * The upsert model is fixed when the handler is built, so each prompt needs its own handler
 * instance.
 */
internal class CartSwapOutcomeHandler(
    private val activity: ComposeProductDetailActivity,
    private val upsertInCartBFFActionUIModel: UpsertInCartBFFActionUIModel,
) : (GroceriesCartSwapper.SwapOutcome) -> Unit {
    override fun invoke(interaction: GroceriesCartSwapper.SwapOutcome) {
        when (interaction) {
            // Cancelling makes no view model call, so the cart stays as it was.
            GroceriesCartSwapper.SwapOutcome.CancelledOutcome -> Unit
            GroceriesCartSwapper.SwapOutcome.ProceedOutcome -> {
                activity.productConfigurationViewModel.upsertInCartBFF(upsertInCartBFFActionUIModel)
            }
        }
    }
}
