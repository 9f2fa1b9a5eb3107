/*
 * Adds a menu product to the cart: converts it with toCartProduct, passes that to the repository's
 * addProduct and returns the nullable add info.
 */
package com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd

import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.food_commons.utils.toCartProduct
import com.renretix.models.cart.data.ProductAddInfo
import com.renretix.models.models.shopping.product.MenuProduct

class AddItemToCartUseCase(
    private val repository: CartFoodRepository,
) {

    suspend operator fun invoke(product: MenuProduct): ProductAddInfo? {
        return repository.addProduct(product.toCartProduct())
    }
}
