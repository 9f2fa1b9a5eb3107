/*
 * Fetches the current shop through the use cases and publishes only its name to the shop-name
 * state.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the shop name.
 */
internal class ShopNameLoader(
    private val model: FoodCartViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.shopNameMutable.value = model.foodCartUseCases.getCurrentShop.fetchCurrentShop().shopName
    }
}
