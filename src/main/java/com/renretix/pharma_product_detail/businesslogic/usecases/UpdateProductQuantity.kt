/*
 * Sends a quantity change for a product id to the product configuration repository. It returns the
 * wrapped value when the call succeeds and null otherwise.
 */
package com.renretix.pharma_product_detail.businesslogic.usecases

import apiresult.ApiResult
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationRepository
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationRepositoryImpl
import productdetailmodels.QuantityChangeRequest
import productdetailmodels.QuantityChangeResultWrapper

class UpdateProductQuantity(repository: ProductConfigurationRepositoryImpl) {
    /**
     * The implementation is kept under the ProductConfigurationRepository type, so calls go
     * through that type.
     */
    private val repository: ProductConfigurationRepository = repository

    suspend operator fun invoke(id: String, request: QuantityChangeRequest): QuantityChangeResultWrapper? {
        // The safe cast gives the same null for every ApiResult that is not
        // ProductConfigurationSuccess.
        return repository.updateProductQuantity(id, request).let { response ->
            (response as? ApiResult.ProductConfigurationSuccess)?.value
        }
    }
}
