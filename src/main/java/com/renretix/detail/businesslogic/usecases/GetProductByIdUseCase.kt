/*
 * Loads one product by its id and shop id from the product repository, and passes on the null the
 * repository may return.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.ProductRepository
import com.renretix.detail.entities.domain.Product

class GetProductByIdUseCase(private val repository: ProductRepository) {

    suspend operator fun invoke(id: Long, shopId: Long): Product? =
            repository.get(
                    id = id,
                    shopId = shopId
            )
}
