/*
 * Suspends on the cart repository and returns its cart summary unchanged, passing null through
 * when the repository gives none.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_commons.businesslogic.entities.CartSummary
import com.renretix.food_commons.services.repositories.CartFoodRepository

class GetCartSummaryUseCase(
    private val repository: CartFoodRepository,
) {

    suspend operator fun invoke(): CartSummary? {
        return repository.getCartSummary()
    }
}
