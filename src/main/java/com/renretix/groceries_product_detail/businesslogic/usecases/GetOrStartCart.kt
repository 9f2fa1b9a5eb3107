/*
 * Delegates to the cart repository to fetch or start a cart for the given shop id, suspending
 * while it runs.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository

class GetOrStartCart(private val repository: GroceriesCartRepository) {

    suspend operator fun invoke(shopId: Long) = repository.getOrStartCart(shopId)
}
