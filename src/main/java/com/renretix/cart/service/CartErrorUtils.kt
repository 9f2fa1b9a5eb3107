/*
 * Classifies a ConnectionError by case-insensitive substring search of its error detail.
 * Restaurant-closed is checked before item-not-available, and anything else is OTHER.
 */
package com.renretix.cart.service

import com.renretix.models.errors.ConnectionError

internal fun cartErrorAndTypeAreSame(connectionError: ConnectionError, errorTypes:CartErrorTypes) : Boolean {
    return getCartServiceErrorType(connectionError) == errorTypes
}

internal fun getCartServiceErrorType(connectionError: ConnectionError) : CartErrorTypes {
    return when {
        connectionError.getErrorType(CartErrorTypes.RESTAURANT_CLOSED) -> {
            CartErrorTypes.RESTAURANT_CLOSED
        }
        connectionError.getErrorType(CartErrorTypes.ITEM_NOT_AVAILABLE) -> {
            CartErrorTypes.ITEM_NOT_AVAILABLE
        }
        else -> { CartErrorTypes.OTHER }
    }
}

/**
 * A null errorDetail gives false. For example, the detail "Restaurant Closed now" matches
 * RESTAURANT_CLOSED.
 */
private fun ConnectionError.getErrorType(cartErrorTypes: CartErrorTypes) : Boolean = errorDetail?.contains(cartErrorTypes.error, true) == true
