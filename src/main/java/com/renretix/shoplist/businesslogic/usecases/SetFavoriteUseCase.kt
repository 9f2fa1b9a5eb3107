/*
 * Marks or unmarks a shop as a favorite by handing the id and flag to the favorite manager,
 * suspending until it returns.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.managers.ShopListFavoriteManager

class SetFavoriteUseCase(
    private val manager: ShopListFavoriteManager,
) {
    suspend operator fun invoke(shopId: Long, isFavorite: Boolean) {
        manager.updateFavorite(shopId, isFavorite)
    }
}
