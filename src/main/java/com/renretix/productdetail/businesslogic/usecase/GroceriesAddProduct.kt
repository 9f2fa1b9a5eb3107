/*
 * Adds a menu product to the groceries cart by delegating to the groceries cart repository and
 * returning whatever it returns.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.models.models.shopping.product.MenuProduct

class GroceriesAddProduct(private val repository: GroceriesCartRepository) {
    suspend operator fun invoke(menuProduct: MenuProduct) = repository.addProduct(menuProduct)
}
