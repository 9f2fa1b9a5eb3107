/*
 * Looks up a single cart product by its GUID through the cart repository.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import com.renretix.models.cart.data.CommonCartItemData

class GetCartProduct(private val repository: CartListRepository) {
    /**
     * The nullable result is returned as is, with no fallback.
     */
    suspend operator fun invoke(guid: String): CommonCartItemData? =
        repository.getProduct(guid)
}
