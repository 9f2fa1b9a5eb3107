/*
 * Reprices the cart when a cart-changed event arrives, showing the nav bar skeleton while the
 * request runs.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import events.CartChangedEvent

/**
 * Handles [CartChangedEvent] by re-pricing the cart via the cart client.
 */
internal class PlusSubscriptionCollector(
    private val model: FoodCartViewModel,
) {
    suspend operator fun invoke(event: CartChangedEvent) {
        model.showNavBarSkeletonMutable.value = true
        model.cartInformationMutable.value =
            model.cartClient.repriceCart(model.shopId, model.cartGuid, model.occasion)
        // Reached only if repriceCart returns, so a throw skips this reset.
        model.showNavBarSkeletonMutable.value = false
    }
}
