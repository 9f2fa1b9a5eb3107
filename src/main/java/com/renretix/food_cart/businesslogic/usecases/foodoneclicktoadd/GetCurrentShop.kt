/*
 * Looks up a shop by its id through the shop repository in a suspending call and returns the
 * result, which may be null.
 */
package com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd

import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository

class GetCurrentShop(
    private val repository: ShopDataRepository,
) {
    suspend operator fun invoke(shopId: Long): Shop? {
        return repository.findById(shopId)
    }
}
