/*
 * Removes one product by GUID through the cart repository.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_shops_cart.services.repositories.CartListRepository

class RemoveCartItem(private val repository: CartListRepository) {
    /**
     * Returns the repository's nullable Boolean outcome unchanged.
     */
    suspend operator fun invoke(guid: String): Boolean? = repository.removeProduct(guid)
}
