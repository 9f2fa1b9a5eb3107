/*
 * Declares suspend calls that change a shop's favorite state, keyed by its Long id.
 */
package com.renretix.shoplist.businesslogic.repositories

interface ShopListFavoriteRepository {
    suspend fun setFavorite(shopId: Long)

    suspend fun remoteFavorite(shopId: Long)
}
