/*
 * Returns the menu sections of the selected shop, or a fresh empty list when no shop is selected,
 * so that case never yields null.
 */
package com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd

import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.shop.repository.ShopDataRepository

class GetCurrentSections(
    private val repository: ShopDataRepository,
) {
    operator fun invoke(): ArrayList<MenuSection>? {
        val selectedShop = repository.getSelectedShop()
        return if (selectedShop != null) selectedShop.sections else ArrayList()
    }
}
