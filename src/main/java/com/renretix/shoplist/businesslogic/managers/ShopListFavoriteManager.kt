/*
 * Contract for setting or clearing a shop's favorite status by id.
 */
package com.renretix.shoplist.businesslogic.managers

interface ShopListFavoriteManager {
    suspend fun updateFavorite(shopId: Long, isFavorite: Boolean)
}
