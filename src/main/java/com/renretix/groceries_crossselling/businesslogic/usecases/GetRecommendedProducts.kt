package com.renretix.groceries_crossselling.businesslogic.usecases

import com.renretix.groceries_crossselling.businesslogic.entities.RecommendedProductsResult
import com.renretix.groceries_crossselling.services.repositories.RecommendedProductsRepository
import com.renretix.groceries_crossselling.view.uimodels.RecommendedProductsRequest

/** The swimlanes a screen's request serves; null when there are none to show. */
class GetRecommendedProducts(private val repository: RecommendedProductsRepository) {
    suspend operator fun invoke(request: RecommendedProductsRequest): RecommendedProductsResult? =
        repository.getRecommendedProducts(request)
}
