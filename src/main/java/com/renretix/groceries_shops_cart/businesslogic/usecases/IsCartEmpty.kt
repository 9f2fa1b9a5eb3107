/*
 * Asks the cart repository whether the cart is empty.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_shops_cart.services.repositories.CartListRepository

class IsCartEmpty(private val repository: CartListRepository) {
    /**
     * The result is a nullable Boolean, so callers see three outcomes: true, false or null.
     */
    suspend operator fun invoke(): Boolean? = repository.isCartEmpty()
}
