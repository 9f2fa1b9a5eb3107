/*
 * Writes changed cart item data to the groceries cart through the repository, returning whatever
 * its updateProduct call returns.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.models.cart.data.CommonCartItemData

class GroceriesUpdateProduct(private val repository: GroceriesCartRepository) {
    suspend operator fun invoke(cartItemData: CommonCartItemData) = repository.updateProduct(cartItemData)
}
