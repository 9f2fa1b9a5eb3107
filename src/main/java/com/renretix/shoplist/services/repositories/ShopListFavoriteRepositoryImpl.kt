/*
 * Sends shop favorite changes straight to a remote data source, adding no caching or error
 * handling, so any failure from the data source reaches the caller.
 */
package com.renretix.shoplist.services.repositories

import com.renretix.shoplist.businesslogic.repositories.ShopListFavoriteRepository
import com.renretix.shoplist.services.datasource.shoplist.ShopListFavoriteDataSource

class ShopListFavoriteRepositoryImpl(
    private val remoteDataSource: ShopListFavoriteDataSource
) : ShopListFavoriteRepository {

    /**
     * Despite the name, this calls removeFavorite on the data source.
     */
    override suspend fun remoteFavorite(shopId: Long) {
        remoteDataSource.removeFavorite(shopId)
    }

    override suspend fun setFavorite(shopId: Long) {
        remoteDataSource.setFavorite(shopId)
    }
}
