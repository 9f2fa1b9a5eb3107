/*
 * Removes a product by guid through the cart list repository, not the groceries cart repository.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.groceries_shops_cart.services.repositories.CartListRepository

class RemoveProduct(private val cartListRepository: CartListRepository) {
    suspend operator fun invoke(productGuid: String) = cartListRepository.removeProduct(productGuid)
}
