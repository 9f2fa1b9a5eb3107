/*
 * Returns the cart's items by delegating to the cart food repository. The result may be null, and
 * that null passes through to the caller.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_commons.businesslogic.entities.FoodCartItemData
import com.renretix.food_commons.services.repositories.CartFoodRepository

class GetCartProductsUseCase(private val repository: CartFoodRepository) {

    suspend operator fun invoke(): List<FoodCartItemData>? {
        return repository.getCartProducts()
    }
}
