/*
 * Sends one prescription option id to the product configuration repository and returns its result
 * unchanged.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepository

class SelectPrescriptionOption(private val repository: ProductConfigurationRepository) {

    suspend operator fun invoke(optionId: String) = repository.sendPrescriptionOption(optionId)
}
