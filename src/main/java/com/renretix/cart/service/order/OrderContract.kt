package com.renretix.cart.service.order

import com.renretix.cart.service.repository.models.CartOrderData
import com.renretix.models.errors.ConnectionError
import com.renretix.models.results.CartToOrderResult

/**
 * Order public API which contains all order related service function.
 */
interface OrderContract {

    /**
     * Converts a cart order to a real order
     *
     * @property cartOrderData: [CartOrderData] data to convert the cart to an order.
     * @property success: [CartToOrderResult] when the process is completed.
     * @property error: [ConnectionError] When the process failed.
     *
     */
    fun completeOrder(cartOrderData: CartOrderData, success: (CartToOrderResult) -> Unit,
                      error: (ConnectionError) -> Unit)
}
