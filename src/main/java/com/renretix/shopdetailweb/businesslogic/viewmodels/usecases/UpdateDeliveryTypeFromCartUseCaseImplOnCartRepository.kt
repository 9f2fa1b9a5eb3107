package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.food_commons.businesslogic.entities.FoodUpdateCartResult
import com.renretix.food_commons.services.repositories.CartFoodRepository

/**
 * The delivery/pickup switch on the web shop's cart, the legacy cart its view model starts through
 * the repository. No answer from the repository counts as an error.
 */
class UpdateDeliveryTypeFromCartUseCaseImpl(
    private val cartFoodRepository: CartFoodRepository,
) : UpdateDeliveryTypeFromCartUseCase {
    override suspend operator fun invoke(isPickup: Boolean): FoodUpdateCartResult =
        cartFoodRepository.updateDeliveryTypeFromCart(isPickup) ?: FoodUpdateCartResult.Error
}
