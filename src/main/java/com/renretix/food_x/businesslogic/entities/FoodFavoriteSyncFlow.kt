/*
 * Two constants that choose between syncing favorites and skipping the sync.
 */
package com.renretix.food_x.businesslogic.entities

enum class FoodFavoriteSyncFlow {
    SYNC_FAVORITES,
    NO_SYNC_FAVORITES,
}
