/*
 * Loads a vendor's initial shop data from the remote source and reduces it to a best-seller
 * result. A failure has its error fields copied into a ServiceError. A success goes to
 * handleSuccess, which takes the first category whose type matches BEST_SELLER and maps it to the
 * domain model.
 */
package com.renretix.groceries_best_seller_sections.services.repositories

import com.renretix.groceries_best_seller_sections.businesslogic.entities.CategoryGroupTypes
import com.renretix.groceries_best_seller_sections.extensions.toDomainModel
import com.renretix.groceries_best_seller_sections.services.datasource.ShopDetailBffRemoteDataSource
import com.renretix.groceries_best_seller_sections.services.dtos.ShopDetailBffResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.models.errors.ServiceError

internal class BestSellersCategoryRepositoryImpl(val remoteDataSource: ShopDetailBffRemoteDataSource) :
    BestSellersCategoryRepository {

    /**
     * No matching category gives NoResult, and so does a matching one with zero items. Any later
     * category of the same type is never looked at.
     */
    private fun handleSuccess(response: ShopDetailBffResponse): BestSellerCategoriesResult =
        response.categories.firstOrNull { it.type == CategoryGroupTypes.BEST_SELLER.value }?.let { category ->
            if (category.items.isEmpty()) {
                BestSellerCategoriesResult.NoResult
            } else {
                BestSellerCategoriesResult.Success(category.toDomainModel())
            }
        } ?: BestSellerCategoriesResult.NoResult

    override suspend fun getBestSellersCategories(vendorId: Long): BestSellerCategoriesResult {
        // The when is exhaustive over ApiResult.
        return when (val result = remoteDataSource.getInitialData(vendorId)) {
            is ApiResult.Failure -> BestSellerCategoriesResult.Failed(result.error.run { ServiceError(code, statusCode, message, body) })
            is ApiResult.Success -> handleSuccess(result.value)
        }
    }
}
