/*
 * Declares suspending calls that mark or unmark a shop, by id, as a favorite.
 */
package com.renretix.shoplist.services.datasource.shoplist

interface ShopListFavoriteDataSource {
    suspend fun setFavorite(shopId: Long)
    suspend fun removeFavorite(shopId: Long)
}
