/*
 * Fetches one menu product for a shop: it builds a ProductData endpoint from the ApiClient and
 * hands the call to ApiManager along with the callbacks.
 */
package com.renretix.ncr_banners.businesslogic.repositories

import com.renretix.models.errors.ServiceError
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.ncr_banners.services.apiclient.ProductData
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

class ProductRepositoryImpl(private val apiClient: ApiClient, private val apiManager: ApiManager) :
    ProductRepositoryInterface {

    override fun getProductById(
        shopId: Long,
        productId: Long,
        onError: ((error: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((product: MenuProduct) -> Unit)?
    ) {
        // The endpoint takes productId before shopId, the reverse of this method's parameters; a
        // null onSuccess drops the response.
        apiClient.create(ProductData::class, ProductData::getProductById)
            .getProductById(productId, shopId)
            .also { call ->
                apiManager.call(call, onError, onFinish) { response -> onSuccess?.invoke(response) }
            }
    }
}
