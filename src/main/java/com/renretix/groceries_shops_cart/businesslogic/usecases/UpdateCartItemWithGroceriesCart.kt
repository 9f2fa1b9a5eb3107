/*
 * Sets a product's quantity by GUID through the shared groceries cart repository rather than the
 * cart-list one.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository

class UpdateCartItemWithGroceriesCart(private val repository: GroceriesCartRepository) {
    /**
     * Forwards the quantity without a range check and returns the repository's CartOperationResult
     * unchanged.
     */
    suspend operator fun invoke(guid: String, newQuantity: Int): CartOperationResult =
        repository.updateProduct(guid, newQuantity)
}
