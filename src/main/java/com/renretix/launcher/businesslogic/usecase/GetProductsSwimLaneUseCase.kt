/*
 * Called as a function through invoke, it returns the repository's product list for a code, or
 * null.
 */
package com.renretix.launcher.businesslogic.usecase

import com.renretix.launcher.businesslogic.entities.FeatureProduct
import com.renretix.launcher.services.repositories.SwimLaneRepository

class GetProductsSwimLaneUseCase(
    private val repository: SwimLaneRepository
) {
    suspend operator fun invoke(code: String): List<FeatureProduct>? =
        repository.getProductsBySwimLaneCode(code)
}
