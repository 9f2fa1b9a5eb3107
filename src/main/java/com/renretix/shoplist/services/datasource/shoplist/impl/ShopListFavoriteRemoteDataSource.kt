/*
 * Forwards requests to add or remove a shop id as a favorite straight to the favorite service, and
 * adds no handling of its own.
 */
package com.renretix.shoplist.services.datasource.shoplist.impl

import com.renretix.shoplist.services.client.service.ShopListFavoriteService
import com.renretix.shoplist.services.datasource.shoplist.ShopListFavoriteDataSource

class ShopListFavoriteRemoteDataSource(private val service: ShopListFavoriteService) : ShopListFavoriteDataSource {
    override suspend fun setFavorite(shopId: Long) {
        service.setFavorite(shopId)
    }

    override suspend fun removeFavorite(shopId: Long) {
        service.removeFavorite(shopId)
    }
}
