/*
 * Sends one missing-items option id to the product configuration repository and returns its result
 * unchanged.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepository

class SelectMissingItemsOption(private val repository: ProductConfigurationRepository) {

    suspend operator fun invoke(optionId: String) = repository.sendMissingItemsOption(optionId)
}
