/*
 * Fetches cross-selling products for a shop and cart from the upselling repository. It then maps
 * the response section to an upselling UI model tagged with the organic strategy, so callers get
 * either a populated model or null.
 */
package com.renretix.food_cart.businesslogic.usecases.upselling

import com.renretix.food_cart.extensions.toUpsellingUiModel
import com.renretix.food_cart.services.repositories.UpsellingRepository
import com.renretix.food_cart.view.uimodels.UpsellingUiModel
import com.renretix.servicecore.apiclients.manager.ApiResult

class GetCrossSellingProductsImpl(
    private val repository: UpsellingRepository
) : GetCrossSellingProducts {

    companion object {
        /**
         * Strategy tag passed to every model this use case builds.
         */
        private const val ORGANIC_STRATEGY = "organic"
    }

    override suspend fun invoke(
        shopId: Long,
        cartId: String,
    ): UpsellingUiModel? {
        val response = repository.getCrossSellingProducts(shopId = shopId, cartId = cartId)

        // Any non-success result, or a section without products, yields null rather than an
        // empty model.
        return (response as? ApiResult.Success)?.value?.section
            ?.takeIf { it.products.isNotEmpty() }
            ?.toUpsellingUiModel(ORGANIC_STRATEGY)
    }
}
