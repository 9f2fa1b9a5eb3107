/*
 * Looks up the selected shop and returns its maximum product quantity, or null when no shop is
 * selected.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.models.shop.repository.ShopDataRepository

class GetShopProductMaxQuantity(
    private val repository: ShopDataRepository,
) {

    operator fun invoke(): Int? {
        val selectedShop = repository.getSelectedShop()
        return selectedShop?.maxProductQuantity
    }
}
