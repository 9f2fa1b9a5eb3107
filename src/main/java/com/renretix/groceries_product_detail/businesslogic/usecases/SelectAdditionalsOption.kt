/*
 * Sends the chosen additionals option ids to the product configuration repository and returns its
 * result unchanged.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepository

class SelectAdditionalsOption(private val repository: ProductConfigurationRepository) {

    suspend operator fun invoke(options: List<String>) = repository.selectAdditionalsOption(options)
}
