/*
 * Looks up one cart item by its guid, passing the call straight to the cart list repository.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.groceries_shops_cart.services.repositories.CartListRepository

class GetCartItem(private val cartListRepository: CartListRepository) {
    suspend operator fun invoke(cartItemGuid: String) = cartListRepository.getProduct(cartItemGuid)
}
