/*
 * Returns the selected shop from the shop data repository.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository

class GetCurrentShop(private val repository: ShopDataRepository) {
    /**
     * Synchronous; a null shop is passed through from the repository.
     */
    operator fun invoke(): Shop? = repository.getSelectedShop()
}
