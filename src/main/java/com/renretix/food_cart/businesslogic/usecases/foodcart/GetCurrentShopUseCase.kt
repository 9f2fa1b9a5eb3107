/*
 * Suspends while asking the shop repository for its current shop and returns it as is, or null.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository

class GetCurrentShopUseCase(
    private val repository: ShopDataRepository,
) {
    suspend operator fun invoke(): Shop? {
        return repository.getCurrent()
    }
}
