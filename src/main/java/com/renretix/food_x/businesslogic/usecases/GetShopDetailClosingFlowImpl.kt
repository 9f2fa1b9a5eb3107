/*
 * Builds the shop detail closing result: Closing with the shop name for a loaded, non-empty cart
 * whose occasion is not dine-in, and Empty otherwise. An unloaded cart or any null occasion, shop
 * or item list gives Empty rather than an exception.
 */
package com.renretix.food_x.businesslogic.usecases

import cartclient.CartClientService
import cartentities.ShopDetailClosingFlowResult
import com.renretix.fenix.businesscomponents.food.Occasion

class GetShopDetailClosingFlowImpl(
    private val cartClientService: CartClientService,
) : GetShopDetailClosingFlow {
    override suspend operator fun invoke(): ShopDetailClosingFlowResult {
        if (noCurrentCartIsAvailable()) {
            return ShopDetailClosingFlowResult.Empty
        }

        val occasion = cartClientService.getOccasion() ?: return ShopDetailClosingFlowResult.Empty
        val shop = cartClientService.getShop() ?: return ShopDetailClosingFlowResult.Empty
        val items = cartClientService.getCartItems() ?: return ShopDetailClosingFlowResult.Empty

        // For example, a non-dine-in cart with two items gives Closing(shop.name), while the same
        // cart as DINE_IN or with no items gives Empty.
        return if (occasion != Occasion.DINE_IN && items.isNotEmpty()) {
            ShopDetailClosingFlowResult.Closing(shop.name)
        } else {
            ShopDetailClosingFlowResult.Empty
        }
    }

    suspend fun noCurrentCartIsAvailable() = !cartClientService.isCartLoaded()
}
