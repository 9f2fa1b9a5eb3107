/*
 * Use case returning the cart's product quantity, as given by CartFoodRepository.
 */
package com.renretix.food_cart.services.repositories

import com.renretix.food_commons.services.repositories.CartFoodRepository

class GetCartProductsQuantity(private val repository: CartFoodRepository) {
    suspend operator fun invoke() = repository.getCartProductsQuantity()
}
