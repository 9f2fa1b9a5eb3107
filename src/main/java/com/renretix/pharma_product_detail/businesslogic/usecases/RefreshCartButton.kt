/*
 * Asks the product configuration repository to refresh the cart button for a product id and its
 * params. The resulting CartButtonState is returned on success; any other UseCaseResult becomes
 * null.
 */
package com.renretix.pharma_product_detail.businesslogic.usecases

import cartmodels.CartButtonParams
import cartmodels.CartButtonState
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationRepository
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationRepositoryImpl
import usecaseresults.UseCaseResult

public class RefreshCartButton internal constructor(
    repository: ProductConfigurationRepositoryImpl
) {
    private val repository: ProductConfigurationRepository = repository

    public suspend fun invoke(id: String, params: CartButtonParams): CartButtonState? {
        // The field is typed as the interface, so it is cast back to the Impl to reach
        // refreshCart. The constructor only accepts the Impl, so the cast cannot fail.
        return when (val result = (repository as ProductConfigurationRepositoryImpl).refreshCart(id, params)) {
            is UseCaseResult.UseCaseSuccess -> result.value
            else -> null
        }
    }
}
