/*
 * Passes properties unchanged to toggleFavoritePartnerAdapter.execute and suspends until it
 * returns.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

internal suspend fun FoodHomeViewModel.toggleFavoritePartner(properties: Map<String, Any>) {
    toggleFavoritePartnerAdapter.execute(properties)
}
