/*
 * Removes a basket item through the basket repository, then brings the groceries cart repository
 * in line with the returned basket. A null result from the basket repository is passed straight
 * back; otherwise the basket data is returned, and cart calls run only when the vendor and its id
 * are present. An emptied basket cleans the vendor's cart; a non-empty one also needs a shop id,
 * then clears the local cache, gets the cart and deletes the local item.
 */
package com.renretix.groceries_basket.businesslogic.usecases

import com.renretix.groceries_basket.services.repositories.BasketDataRepositoryImpl
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import com.renretix.groceries_basket.models.BasketData

class RemoveItemFromBasketUseCase(
    private val repository: BasketDataRepositoryImpl,
    private val cartRepository: GroceriesCartsRepositoryImpl
) {

    suspend fun removeItem(basketItemId: String): BasketData? {
        val basketData = repository.removeItemFromBasket(basketItemId) ?: return null
        return if (basketData.items.isEmpty()) {
            // No items left: the vendor's cart is cleaned
            val vendor = basketData.vendor ?: return basketData
            val vendorId = vendor.vendorId ?: return basketData
            // vendorId is converted to Long here but passed unchanged to getCart in the other
            // branch.
            cartRepository.cleanCartForVendor(vendorId.toLong())
            basketData
        } else {
            val vendor = basketData.vendor ?: return basketData
            val vendorId = vendor.vendorId ?: return basketData
            val shopId = vendor.shopId ?: return basketData
            cartRepository.clearLocalCache()
            cartRepository.getCart(vendorId)
            cartRepository.deleteLocalItem(vendorId, shopId)
            basketData
        }
    }
}
