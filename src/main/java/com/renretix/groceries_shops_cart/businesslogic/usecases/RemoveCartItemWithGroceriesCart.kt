/*
 * Removes a product by GUID through the shared groceries cart repository, the counterpart of the
 * cart-list removal.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository

class RemoveCartItemWithGroceriesCart(private val repository: GroceriesCartRepository) {
    /**
     * Returns a CartOperationResult instead of a nullable Boolean, passed through from the
     * repository.
     */
    suspend operator fun invoke(guid: String): CartOperationResult =
        repository.removeProduct(guid)
}
