package com.renretix.joker.businesslogic.usecases

import cart.JokerCart
import com.renretix.cart.service.CartManager
import com.renretix.models.checkout.CheckoutStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * The cart the joker's widget follows: the checkout's cart (the one the web shop fills), its products' subtotal read
 * when it loads and again on each of the cart's events.
 */
class DefaultJokerCartManager(
    private val cartManager: CartManager,
    private val checkoutStateRepository: CheckoutStateRepository,
) {

    private val cart = MutableStateFlow<JokerCart?>(null)

    suspend fun loadCart() {
        cart.value = currentCart()
    }

    fun observeCart(): Flow<JokerCart?> = merge(cart, cartManager.cartEvents.map { currentCart() })

    private fun currentCart(): JokerCart =
        checkoutStateRepository.cartResult?.takeUnless { it.guid.isEmpty() }
            ?.let { JokerCart.Success(it.foodItemsAmount) } ?: JokerCart.Empty
}
