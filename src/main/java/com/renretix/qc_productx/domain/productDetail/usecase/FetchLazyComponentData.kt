package com.renretix.qc_productx.domain.productDetail.usecase

import com.renretix.pharma_product_detail.services.apiclient.AlchemistGenericComponentsClient
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.qc_productx.data.cache.CacheState
import com.renretix.qc_productx.data.cache.ContentStateCache
import com.renretix.qc_productx.domain.productDetail.model.ProductDetailUiModel
import com.renretix.qc_productx.presentation.productDetail.interactions.LazyComponentRequest
import com.renretix.servicecore.apiclients.manager.ApiResponse

/**
 * Loads a lazy component of the page from its callback and puts the components answered in its place; a failed
 * call leaves the page as it was.
 */
class FetchLazyComponentData(
    private val client: AlchemistGenericComponentsClient,
    private val cache: ContentStateCache,
) {
    suspend operator fun invoke(model: ProductDetailUiModel, request: LazyComponentRequest) {
        val body = mapOf("vendorId" to model.vendorId, "productSku" to model.productId, "cartId" to model.cartId)
        val root = (runCatching { client.getComponents(request.callbackUrl, body) }.getOrNull() as? ApiResponse.Success<*>)?.value as? RootComponent
            ?: return
        val loaded = root.children ?: listOf(root)
        val data = cache.content() ?: return
        cache.update(
            CacheState.Content(data.copy(body = data.body.flatMap { if (it.id == request.componentId) loaded else listOf(it) }))
        )
    }
}
