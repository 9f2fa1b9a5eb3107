/*
 * Retries product removal by calling removeProduct with a null argument.
 */
package com.renretix.food_cart.businesslogic.viewmodels

internal suspend fun FoodCartViewModel.removeProductRetry() {
    removeProduct(null)
}
