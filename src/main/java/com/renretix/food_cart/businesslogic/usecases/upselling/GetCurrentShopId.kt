/*
 * Returns the selected shop's id, or null when the repository has no selected shop.
 */
package com.renretix.food_cart.businesslogic.usecases.upselling

import com.renretix.models.shop.repository.ShopDataRepository

class GetCurrentShopId(
    private val repository: ShopDataRepository,
) {
    operator fun invoke(): Long? {
        return repository.getSelectedShop()?.id
    }
}
