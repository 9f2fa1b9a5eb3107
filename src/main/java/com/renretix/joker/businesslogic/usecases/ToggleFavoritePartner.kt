/*
 * Adds a partner to or removes it from favorites, then records the change with the favorite
 * tracker.
 */
package com.renretix.joker.businesslogic.usecases

import com.renretix.joker.businesslogic.tracking.VendorItemFavoriteTracker
import com.renretix.joker.services.repositories.FavoritesRepository

class ToggleFavoritePartner(
    private val favoritesRepository: FavoritesRepository,
    private val vendorItemFavoriteTracking: VendorItemFavoriteTracker
) {
    suspend fun setFavorite(partnerId: String, favorite: Boolean) {
        // The result of runCatching is discarded, so any exception from the repository or the
        // tracker is swallowed. Tracking runs only when the repository call did not throw.
        runCatching {
            if (favorite) {
                favoritesRepository.addFavorite(partnerId)
            } else {
                favoritesRepository.removeFavorite(partnerId)
            }

            vendorItemFavoriteTracking.trackFavorite(partnerId, favorite)
        }
    }

    companion object {
        private const val ENTITY_TYPE = "PARTNER"
    }
}
