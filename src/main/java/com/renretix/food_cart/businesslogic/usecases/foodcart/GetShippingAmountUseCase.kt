/*
 * Reads the repository's shipping amount on each call, without suspending or caching it.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_commons.services.repositories.CartFoodRepository

class GetShippingAmountUseCase(
    val repository: CartFoodRepository,
) {
    operator fun invoke(): Double = repository.shippingAmount
}
