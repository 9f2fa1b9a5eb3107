/*
 * Asks the product configuration repository to set a new quantity and returns its Response of
 * UpdateQuantityData. No range check is made here, so zero or negative values pass straight
 * through.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_product_detail.businesslogic.entities.UpdateQuantityData
import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepository
import com.renretix.models.response.Response

class UpdateQuantity(private val repository: ProductConfigurationRepository) {
    suspend operator fun invoke(newQuantity: Int): Response<UpdateQuantityData> = repository.updateQuantity(newQuantity)
}
