/*
 * Implements the client by forwarding each call to the Retrofit service, turning the boolean
 * pickup flag into the occasion text that the service sends.
 */
package com.renretix.productdetail.services.apiclient

import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.productdetail.services.apiservice.ProductConfigService
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class ProductConfigApiClientImpl(
    private val productConfigService: ProductConfigService
) : ProductConfigApiClient {

    override suspend fun getProductConfigV2(shopId: Long, productId: String, isPickup: Boolean, removePromotions: Boolean): ApiResult<MenuProductV2> {
        // The service takes the occasion as text, so true maps to PICK_UP and false to DELIVERY,
        // while the other arguments pass through unchanged.
        return productConfigService.getProductConfigV2(shopId, productId, if (isPickup) PICKUP else DELIVERY, removePromotions)
    }

    companion object {
        private const val DELIVERY = "DELIVERY"
        private const val PICKUP = "PICK_UP"
    }
}
