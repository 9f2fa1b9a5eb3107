package com.renretix.food_cart.businesslogic.viewmodels

/**
 * Handles errors from the cart-changed event subscription in the Plus component.
 */
internal class PlusSubscriptionErrorHandler(
    private val model: FoodCartViewModel,
) : (Throwable) -> Unit {
    /**
     * Only the skeleton is cleared, so the cart information keeps its last value after a failure.
     */
    override fun invoke(it: Throwable) {
        model.showNavBarSkeletonMutable.value = false
    }
}
