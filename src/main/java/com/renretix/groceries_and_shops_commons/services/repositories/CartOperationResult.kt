/*
 * Sealed result of a cart operation. Two success cases carry the updated cart, and four error
 * cases may carry the cart, a message, a stock count or the raw JSON reply.
 */
package com.renretix.groceries_and_shops_commons.services.repositories

import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult

sealed class CartOperationResult {
    data class Success(
        val cartData: CartResult
    ): CartOperationResult()

    /**
     * Success case that also reports a stock change, pairing the stock quantity with the cart item
     * quantity.
     */
    data class SuccessWithStockChange(
        val cartData: CartResult,
        val message: String,
        val stockQuantity: Int,
        val cartItemQuantity: Int
    ): CartOperationResult()

    data class GenericError(val jsonResponse: String? = null): CartOperationResult()
    data class CartNotInitializedError(val jsonResponse: String? = null): CartOperationResult()
    data class NoStockError(val cartData: CartResult?, val message: String? = null, val jsonResponse: String? = null): CartOperationResult()
    /**
     * Unlike NoStockError, this case requires a message and a stock quantity, but the cart can
     * still be null.
     */
    data class NotEnoughStockError(val cartData: CartResult?, val message:String, val stockQuantity: Int, val jsonResponse: String? = null): CartOperationResult()
}
