/*
 * Runs the use case that tracks the joker cart being loaded.
 */
package com.renretix.food_cart.businesslogic.viewmodels

internal suspend fun FoodCartViewModel.onJokerViewShown() {
    foodCartUseCases
        .trackJokerCartLoaded
        .execute()
}
