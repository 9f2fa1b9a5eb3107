/*
 * Contract for fetching a shop's product configuration, with a pickup-or-delivery choice and
 * whether promotions are removed.
 */
package com.renretix.productdetail.services.apiclient

import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.servicecore.apiclients.manager.ApiResult

interface ProductConfigApiClient {
    suspend fun getProductConfigV2(shopId: Long, productId: String, isPickup: Boolean, removePromotions: Boolean): ApiResult<MenuProductV2>
}
