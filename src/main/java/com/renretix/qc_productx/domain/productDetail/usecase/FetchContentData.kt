package com.renretix.qc_productx.domain.productDetail.usecase

import com.renretix.pharma_product_detail.services.apiclient.AlchemistComponentsClient
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.qc_productx.data.cache.CacheState
import com.renretix.qc_productx.data.cache.ContentStateCache
import com.renretix.qc_productx.domain.productDetail.model.ProductDetailData
import com.renretix.qc_productx.domain.productDetail.model.ProductDetailUiModel
import com.renretix.servicecore.apiclients.manager.ApiResponse

/**
 * Loads the product's page (its components for the shop, the product, the cart and the link's query) into the
 * cache; an answer without a page, or a failed call, leaves the error there.
 */
class FetchContentData(
    private val client: AlchemistComponentsClient,
    private val cache: ContentStateCache,
) {
    suspend operator fun invoke(model: ProductDetailUiModel) {
        val response = runCatching {
            client.getComponents(
                model.vendorId,
                model.productId,
                model.cartId,
                model.hasValidatedAge,
                model.viewType,
                model.queryParams,
            )
        }.getOrNull()
        val root = (response as? ApiResponse.Success<*>)?.value as? RootComponent
        cache.update(root?.let { CacheState.Content(ProductDetailData.from(model.productId, it)) } ?: CacheState.Error)
    }
}
