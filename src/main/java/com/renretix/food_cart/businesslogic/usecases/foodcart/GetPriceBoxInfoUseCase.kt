/*
 * Fetches the cart's price box information from the cart repository in a suspending call and
 * passes null through unchanged.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_commons.businesslogic.entities.PriceBoxSummary
import com.renretix.food_commons.services.repositories.CartFoodRepository

class GetPriceBoxInfoUseCase(
    private val repository: CartFoodRepository,
) {

    suspend operator fun invoke(): PriceBoxSummary? {
        return repository.getCartPriceBoxInformation()
    }
}
