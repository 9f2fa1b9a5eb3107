/*
 * Fetches the options of one product in one shop from the product repository, and never narrows
 * them by a filter.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.ProductRepository
import com.renretix.detail.entities.domain.ProductOptions

class GetAllProductOptionsUseCase(private val repository: ProductRepository) {

    suspend operator fun invoke(id: Long, shopId: Long): ProductOptions? =
            repository.getOptions(
                    id = id,
                    shopId = shopId,
                    filter = FILTER_ALL
            )

    companion object {
        // The filter value that invoke passes to getOptions on every call.
        const val FILTER_ALL = "all"
    }
}
