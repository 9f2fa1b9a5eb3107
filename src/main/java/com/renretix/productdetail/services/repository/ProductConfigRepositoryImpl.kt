/*
 * Repository that passes every request unchanged to ProductConfigApiClient and adds no mapping of
 * its own, so results and failures come straight from the client.
 */
package com.renretix.productdetail.services.repository

import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.productdetail.services.apiclient.ProductConfigApiClient
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class ProductConfigRepositoryImpl(
    private val productConfigApiClient: ProductConfigApiClient
) : ProductConfigRepository {

    override suspend fun getProductConfigV2(shopId: Long, productId: String, isPickup: Boolean, removePromotions: Boolean): ApiResult<MenuProductV2> {
        return productConfigApiClient.getProductConfigV2(shopId, productId, isPickup, removePromotions)
    }
}
