package com.renretix.cart.service.order

import com.renretix.cart.service.extension.convertCartToOrder
import com.renretix.cart.service.repository.CartRepository
import com.renretix.cart.service.repository.models.CartOrderData
import com.renretix.models.errors.ConnectionError
import com.renretix.models.results.CartToOrderResult

/**
 * Process the order related services using a [CartRepository].
 *
 * @property cartRepository: [CartRepository]
 *
 */
class ProcessOrder (private val cartRepository: CartRepository) : OrderContract{

    /**
     * Converts a cart order to a real order
     *
     * @property cartOrderData: [CartOrderData] data to convert the cart to an order.
     * @property success: [CartToOrderResult] when the process is completed.
     * @property error: [ConnectionError] When the process failed.
     *
     */
    override fun completeOrder(cartOrderData: CartOrderData, success: (CartToOrderResult) -> Unit,
                               error: (ConnectionError) -> Unit) {
        // The repository's error callback gets three values; only the middle one, the
        // ConnectionError, is passed on, and the other two are dropped. The cart data is first
        // mapped with convertCartToOrder before the call.
        cartRepository.convertCartToOrder(cartOrderData.convertCartToOrder(),
                { orderResult -> success(orderResult) },
                { _, response, _ -> error(response) })
    }
}
