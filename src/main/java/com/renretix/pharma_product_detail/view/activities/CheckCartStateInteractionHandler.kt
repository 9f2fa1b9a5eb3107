/*
 * Reacts to the user's answer to a cart swap prompt: only ProceedOutcome sends the stored delete
 * request to the configuration view model, and every other outcome, including CancelledOutcome,
 * does nothing.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import models.DeleteInCartRequest

/**
 * The request may be null and is passed as it is to processCartClientAction.
 */
private class CheckCartStateInteractionHandler(private val activity: ComposeProductDetailActivity,
                                               private val cartClientActionUIModel: DeleteInCartRequest?) :
    (GroceriesCartSwapper.SwapOutcome) -> Unit {

    override fun invoke(interaction: GroceriesCartSwapper.SwapOutcome) {
        if (interaction != GroceriesCartSwapper.SwapOutcome.CancelledOutcome) {
            when (interaction) {
                GroceriesCartSwapper.SwapOutcome.ProceedOutcome -> {
                    with(activity) {
                        productConfigurationViewModel.processCartClientAction(cartClientActionUIModel)
                    }
                }
                else -> Unit
            }
        }
    }
}
