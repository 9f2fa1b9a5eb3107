package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.food_commons.services.repositories.CartFoodRepository

/**
 * Whether the web shop's cart, the legacy cart the repository reads, holds any product.
 */
class CartHasProductsUseCaseImpl(
    private val cartFoodRepository: CartFoodRepository,
) : CartHasProductsUseCase {
    override suspend operator fun invoke(): Boolean =
        (cartFoodRepository.getCartProductsQuantity() ?: 0) > 0
}
