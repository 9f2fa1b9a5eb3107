package com.renretix.groceries_crossselling.services.repositories

import com.renretix.groceries_crossselling.businesslogic.entities.RecommendedProductsResult
import com.renretix.groceries_crossselling.view.uimodels.RecommendedProductsRequest

interface RecommendedProductsRepository {
    /** The swimlanes the request's path serves, or null when the call failed or served none. */
    suspend fun getRecommendedProducts(request: RecommendedProductsRequest): RecommendedProductsResult?
}
