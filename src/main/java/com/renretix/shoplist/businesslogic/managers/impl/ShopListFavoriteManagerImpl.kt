/*
 * Maps a favorite toggle onto the repository: true calls setFavorite and false calls
 * remoteFavorite, each with the shop id and no other state.
 */
package com.renretix.shoplist.businesslogic.managers.impl

import com.renretix.shoplist.businesslogic.managers.ShopListFavoriteManager
import com.renretix.shoplist.businesslogic.repositories.ShopListFavoriteRepository

class ShopListFavoriteManagerImpl(
    private val repository: ShopListFavoriteRepository,
) : ShopListFavoriteManager {
    /**
     * Repository exceptions reach the caller uncaught.
     */
    override suspend fun updateFavorite(shopId: Long, isFavorite: Boolean) {
        if (isFavorite) {
            repository.setFavorite(shopId)
        } else {
            repository.remoteFavorite(shopId)
        }
    }
}
