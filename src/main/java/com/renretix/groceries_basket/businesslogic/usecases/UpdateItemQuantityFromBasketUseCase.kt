/*
 * Updates an item's quantity and note in the basket repository, then runs the same cart steps as
 * the non-empty branch of RemoveItemFromBasketUseCase: clear the local cache, get the vendor's
 * cart, delete the local item. A null update result returns null; a missing vendor, vendor id or
 * shop id returns the basket data without touching the cart.
 */
package com.renretix.groceries_basket.businesslogic.usecases

import com.renretix.groceries_basket.services.repositories.BasketDataRepositoryImpl
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import com.renretix.groceries_basket.models.BasketData

class UpdateItemQuantityFromBasketUseCase(
    private val repository: BasketDataRepositoryImpl,
    private val cartRepository: GroceriesCartsRepositoryImpl
) {

    suspend fun updateItemQuantity(itemId: String, quantity: Float, note: String): BasketData? {
        val basketData = repository.updateItemQuantityFromBasket(itemId, quantity, note) ?: return null
        val vendor = basketData.vendor ?: return basketData
        val vendorId = vendor.vendorId ?: return basketData
        val shopId = vendor.shopId ?: return basketData
        cartRepository.clearLocalCache()
        cartRepository.getCart(vendorId)
        cartRepository.deleteLocalItem(vendorId, shopId)
        return basketData
    }
}
