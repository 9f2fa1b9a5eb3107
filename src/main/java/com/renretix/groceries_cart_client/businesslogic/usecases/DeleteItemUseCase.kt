/*
 * Removes one item from a cart through the repository. It uses the vendor id from the request if
 * there is one, and otherwise looks it up locally by SKU within the request's cart.
 */
package com.renretix.groceries_cart_client.businesslogic.usecases

import com.renretix.groceries_cart_client.businesslogic.models.CartItemRequest
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl

class DeleteItemUseCase(groceriesCartsRepository: GroceriesCartsRepositoryImpl) {
    private val groceriesCartsRepository: GroceriesCartsRepository = groceriesCartsRepository

    suspend operator fun invoke(request: CartItemRequest): CartResult {
        // Without an id on the request, resolve it locally from the SKU
        val vendorId: Long? = request.vendorId
            ?: request.sku?.let {
                groceriesCartsRepository.findLocalVendorId(request.cartId, it)
            }
        // If neither an id nor a SKU gives a vendor id, or the local lookup returns null, nothing
        // is removed and CartResult.Empty is returned.
        return vendorId?.let { groceriesCartsRepository.removeItem(request.cartId, it) } ?: CartResult.Empty
    }
}
