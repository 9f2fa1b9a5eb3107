/*
 * Passes a quantity and notes to the repository to insert or update the product in the cart.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepository

class UpsertInCart(private val repository: ProductConfigurationRepository) {

    suspend operator fun invoke(newQuantity: Int, notes: String) = repository.upsertInCart(newQuantity, notes)
}
