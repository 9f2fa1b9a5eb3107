/*
 * Sets a cart product's quantity by GUID through the cart repository.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_shops_cart.services.repositories.CartListRepository

class UpdateCartItem(private val repository: CartListRepository) {
    /**
     * The new quantity is forwarded without any range check here.
     */
    suspend operator fun invoke(guid: String, newQuantity: Int): Boolean? =
        repository.updateProduct(guid, newQuantity)
}
