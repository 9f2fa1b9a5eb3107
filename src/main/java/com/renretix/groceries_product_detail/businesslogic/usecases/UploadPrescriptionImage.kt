/*
 * Hands an image path to the product configuration repository for upload, suspending until the
 * repository call returns its result.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepository

class UploadPrescriptionImage(private val repository: ProductConfigurationRepository) {

    suspend operator fun invoke(imagePath: String) =
        repository.uploadPrescriptionImage(imagePath)
}
