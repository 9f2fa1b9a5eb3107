/*
 * Passes partner properties unchanged to the favorite partner adapter's toggle.
 */
package com.renretix.food_home.presentation.screen.food_home

internal suspend fun FoodHomeViewModel.toggleFavoritePartner(properties: Map<String, Any>) {
    favoritePartnerAdapter.toggle(properties)
}
