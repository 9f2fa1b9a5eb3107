package com.renretix.groceries_shops_cart.businesslogic.handlers

import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.models.errors.ServiceError

/**
 * Turns remote cart service failures into CartOperationResult values that the UI can act on.
 */
interface GroceriesCartErrorHandler {

    /**
     * Handle remote error from Groceries and Shops Service
     *
     * @param error
     * @return the error mapped to a [CartOperationResult]
     */
    fun handleError(error: ServiceError): CartOperationResult

    companion object {
        const val ERROR_PRODUCT_UNAVAILABLE = "ERROR_PRODUCT_UNAVAILABLE"
        const val ERROR_NOT_ENOUGH_STOCK = "ERROR_NOT_ENOUGH_STOCK"
        /**
         * This matches the 400 status that handleError checks before mapping to stock errors.
         */
        const val GROCERIES_CART_VALIDATION_ERROR_CODE = 400
    }
}
