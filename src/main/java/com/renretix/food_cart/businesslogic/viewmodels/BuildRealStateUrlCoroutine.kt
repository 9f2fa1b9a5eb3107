package com.renretix.food_cart.businesslogic.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that builds and posts the real-state component deep-link URL.
 */
internal class BuildRealStateUrlCoroutine(
    private val model: FoodCartViewModel,
) {
    /**
     * The scope parameter is unused here, and the URL is rebuilt in full on each call, so a later
     * call replaces an earlier one.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        model.realStateComponentUrlMutable.value =
            model.foodCartUseCases.buildRealStateDeeplink.buildDeeplink()
    }
}
