/*
 * Loads the cart's products from the cart repository as one list.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import com.renretix.models.cart.data.CommonCartItemData

class GetCartItems(private val repository: CartListRepository) {
    /**
     * Suspends until the repository answers; the list is passed on unfiltered.
     */
    suspend operator fun invoke(): List<CommonCartItemData> =
        repository.getProducts()
}
