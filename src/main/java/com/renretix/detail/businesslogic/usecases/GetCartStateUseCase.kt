/*
 * Reads the cart state. withItems defaults to false and is passed unchanged to getCartState.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.models.cart.CartRepository

class GetCartStateUseCase(private val cartDataRepository: CartRepository) {
    suspend operator fun invoke(withItems: Boolean = false) = cartDataRepository.getCartState(withItems)
}
