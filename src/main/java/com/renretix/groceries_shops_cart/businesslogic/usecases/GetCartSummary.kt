/*
 * Fetches the cart summary from the cart repository in one suspending call.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_shops_cart.businesslogic.entities.CartSummary
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository

class GetCartSummary(private val repository: CartListRepository) {
    /**
     * The declared result is non-null, so no empty case is handled here.
     */
    suspend operator fun invoke(): CartSummary = repository.getCartSummary()
}
