/*
 * Collects the productId of each cart product, keeping the repository's order and any duplicates;
 * a null product list gives an empty list.
 */
package com.renretix.food_cart.businesslogic.usecases.upselling

import com.renretix.food_commons.services.repositories.CartFoodRepository

class GetCartProductsIds(
    private val repository: CartFoodRepository,
) {
    suspend operator fun invoke(): List<Long> {
        return repository.getCartProducts().orEmpty().map { it.productId }
    }
}
