/*
 * Tells the cart service that the joker has expired, but only when the joker cart has items. It
 * wraps the callback-based cart call in a suspend call.
 */
package com.renretix.joker.businesslogic.usecases

import com.renretix.cart.service.CartManager
import jokercart.CartIds
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NotifyJokerExpirationToCart(
    private val jokerCartManager: JokerCartManager,
    private val cartManager: CartManager,
) {

    suspend fun notifyExpirationToCart() {
        val cartState = jokerCartManager.getCart()
        // A null cart and a cart with an empty item list both skip the notification.
        if (cartState?.getItems().isNullOrEmpty()) {
            return
        }

        val cartId = CartIds.getCartId()
        // The caller stays suspended until the cart manager invokes the callback. If the callback
        // never runs, this call never returns.
        suspendCoroutine { continuation ->
            cartManager.notifyJokerExpiration(cartId) {
                continuation.resume(Unit)
            }
        }
    }
}
