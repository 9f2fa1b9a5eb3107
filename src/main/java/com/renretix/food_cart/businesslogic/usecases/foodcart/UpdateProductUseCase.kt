/*
 * Sends a product id and new quantity to the cart repository's update and returns the nullable
 * Boolean it reports.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_commons.services.repositories.CartFoodRepository

class UpdateProductUseCase(
    private val repository: CartFoodRepository,
) {

    suspend operator fun invoke(
        id: String,
        newQuantity: Int,
    ): Boolean? {
        return repository.updateProduct(id, newQuantity)
    }
}
