/*
 * Contract the product-detail code uses to load a product's configuration for a shop, pickup flag
 * and promotions choice.
 */
package com.renretix.productdetail.services.repository

import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.servicecore.apiclients.manager.ApiResult

interface ProductConfigRepository {
    suspend fun getProductConfigV2(shopId: Long, productId: String, isPickup: Boolean, removePromotions: Boolean): ApiResult<MenuProductV2>
}
