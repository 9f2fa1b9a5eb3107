/*
 * Removes a product from the groceries cart by its guid, delegating directly to the groceries cart
 * repository.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository

class GroceriesRemoveProduct(private val repository: GroceriesCartRepository) {
    suspend operator fun invoke(productGuid: String) = repository.removeProduct(productGuid)
}
