/*
 * Returns the cart repository's plus shop property directly, without suspending; null means the
 * repository holds none.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.models.models.plus.PlusShop

class GetShopPlusUseCase(
    private val repository: CartFoodRepository,
) {

    operator fun invoke(): PlusShop? {
        return repository.plusShop
    }
}
