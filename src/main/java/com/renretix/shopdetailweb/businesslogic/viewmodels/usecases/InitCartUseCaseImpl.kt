/*
 * Forwards each call to CartFoodRepository.initCart, passing all three arguments by name and
 * returning its nullable result unchanged; the default values come from InitCartUseCase, because
 * an override cannot redeclare them.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.food_commons.businesslogic.entities.FoodInitCartResult
import com.renretix.food_commons.services.repositories.CartFoodRepository

class InitCartUseCaseImpl(
    private val cartFoodRepository: CartFoodRepository,
) : InitCartUseCase {

    override suspend operator fun invoke(jokerToken: String?, fromOrderId: Int?, isPickup: Boolean) : FoodInitCartResult? =
        cartFoodRepository.initCart(jokerToken = jokerToken, fromOrderId = fromOrderId, isPickup = isPickup)
}
