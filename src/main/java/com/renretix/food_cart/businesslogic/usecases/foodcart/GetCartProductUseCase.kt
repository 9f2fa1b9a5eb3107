/*
 * Fetches one cart item by guid by passing the call straight to the cart food repository. A null
 * result is returned to the caller unchanged.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_commons.businesslogic.entities.FoodCartItemData
import com.renretix.food_commons.services.repositories.CartFoodRepository

class GetCartProductUseCase(private val repository: CartFoodRepository) {

    suspend operator fun invoke(guid: String): FoodCartItemData? {
        return repository.getProduct(guid)
    }
}
