/*
 * Favourite toggle action. It first updates the shop's favourite flag on the model, then forwards
 * the restaurant id and the new state to the renderer's onFavourite.
 */
package com.renretix.main.shoplist.cells.shop

import shopmodels.ShopModel

internal class ShopRendererBind5 internal constructor(model: ShopModel, private val shopRenderer: ShopRenderer) :
    (Long, Boolean) -> Unit {
    private val model: ShopModel = model
    override fun invoke(restaurantId: Long, isFavorite: Boolean) {
        model.getShop().setFavorite(isFavorite)
        shopRenderer.onFavourite(restaurantId, isFavorite)
    }
}
