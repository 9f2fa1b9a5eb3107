package com.renretix.food_cart.businesslogic.viewmodels

import cartstate.CartState

/**
 * Per-event handler: processes a new cart state then conditionally
 * rebuilds the real-state URL when the Plus component is enabled.
 */
internal class CartUpdateHandler(
    private val model: FoodCartViewModel,
) {
    /**
     * The summary is handled before the Plus check, so the summary updates even when the component
     * is disabled.
     */
    suspend operator fun invoke(cartState: CartState) {
        model.handleCartSummary(cartState)
        if (model.foodCartUseCases.checkPlusComponentIsEnabled.fetchEnabled()) {
            model.buildRealStateUrl()
        }
    }
}
