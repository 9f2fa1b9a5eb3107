/*
 * Asks the cart repository to remove the product identified by guid and returns its nullable
 * Boolean result unchanged.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_commons.services.repositories.CartFoodRepository

class RemoveCartItemUseCase(
    private val repository: CartFoodRepository,
) {

    suspend operator fun invoke(guid: String): Boolean? {
        return repository.removeProduct(guid)
    }
}
