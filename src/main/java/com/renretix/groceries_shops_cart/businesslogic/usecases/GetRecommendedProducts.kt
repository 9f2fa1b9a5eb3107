/*
 * Requests recommended products from their repository and hands back its status object.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsRepository
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsStatus

class GetRecommendedProducts(private val repository: RecommendedProductsRepository) {
    /**
     * Suspends for the request; a null status is passed through, not replaced.
     */
    suspend operator fun invoke(): RecommendedProductsStatus? =
        repository.getRecommendedProducts()
}
