/*
 * Loads a shop's product configuration, wrapped in an ApiResult, by passing every argument
 * unchanged to the product config repository.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.productdetail.services.repository.ProductConfigRepository
import com.renretix.servicecore.apiclients.manager.ApiResult

class GetMenuProductUseCase(private val productConfigRepository: ProductConfigRepository) {
    suspend operator fun invoke(shopId: Long, productId: String, isPickup: Boolean,
                                removePromotions: Boolean): ApiResult<MenuProductV2> {
        // The arguments are positional, so their order must match the repository's parameter
        // order.
        return productConfigRepository.getProductConfigV2(shopId, productId, isPickup, removePromotions)
    }
}
