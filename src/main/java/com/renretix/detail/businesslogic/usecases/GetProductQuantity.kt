/*
 * Returns the quantities the groceries cart repository holds for one product id, unchanged.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository

class GetProductQuantity(private val groceriesCartRepository: GroceriesCartRepository) {
    suspend operator fun invoke(id: Long) = groceriesCartRepository.getProductQuantities(id)
}
