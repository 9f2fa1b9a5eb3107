/*
 * Loads recommendations for the current cart. It reads the cart GUID from CartRepository, passes
 * it to the API client, and turns the Response into a RecommendedProductsStatus. Only the first
 * response entry whose type is CROSS_SELLING is mapped to the domain model.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.groceries_shops_cart.extensions.toDomainModel
import com.renretix.groceries_shops_cart.services.dtos.CrossSellingDataDto
import com.renretix.groceries_shops_cart.services.dtos.CrossSellingResponseDto
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsStatus.Failed
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsStatus.NoResult
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsStatus.Success
import com.renretix.models.cart.CartRepository
import com.renretix.models.response.Response

internal class RecommendedProductsRepositoryImpl(
    private val recommendedProductsApiClient: RecommendedProductsApiClient,
    private val cartRepository: CartRepository
) : RecommendedProductsRepository {

    private fun handleSuccess(data: CrossSellingDataDto): RecommendedProductsStatus {
        val crossSellingDataDto: CrossSellingResponseDto? = data.response.firstOrNull { it.type == CROSS_SELLING }
        // Example: if the only CROSS_SELLING entry has zero items, the result is NoResult, not a
        // Success with an empty list. A response with no CROSS_SELLING entry also gives NoResult.
        return if (crossSellingDataDto == null || crossSellingDataDto.items.isEmpty()) {
            NoResult
        } else {
            Success(crossSellingDataDto.toDomainModel())
        }
    }

    override suspend fun getRecommendedProducts(): RecommendedProductsStatus {
        val guid = cartRepository.getCartGuid()
        // Any Response subtype other than Success or Failed falls to the else branch and becomes
        // NoResult.
        return when (val recommendedProductsResponse = recommendedProductsApiClient.getRecommendedProducts(guid)) {
            is Response.Success -> handleSuccess(recommendedProductsResponse.output)
            is Response.Failed -> Failed(recommendedProductsResponse.error)
            else -> NoResult
        }
    }

    companion object {
        private const val CROSS_SELLING = "CROSS_SELLING"
    }
}
