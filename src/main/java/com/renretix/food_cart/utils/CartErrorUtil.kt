/*
 * Sorts a ConnectionError into a CartErrorTypes value by searching its errorDetail text. Only
 * RESTAURANT_CLOSED is tested; every other error becomes OTHER.
 */
package com.renretix.food_cart.utils

import com.renretix.food_cart.utils.CartErrorTypes.OTHER
import com.renretix.food_cart.utils.CartErrorTypes.RESTAURANT_CLOSED
import com.renretix.models.errors.ConnectionError

internal fun ConnectionError.cartErrorAndTypeAreSame() = this.getCartServiceErrorType() == RESTAURANT_CLOSED

internal fun ConnectionError.getCartServiceErrorType(): CartErrorTypes {
    return if (this.getErrorType(RESTAURANT_CLOSED)) RESTAURANT_CLOSED else OTHER
}

private fun ConnectionError.getErrorType(cartErrorTypes: CartErrorTypes): Boolean {
    // Case-insensitive substring match, so "Restaurant Closed now" matches "restaurant closed"; a
    // null errorDetail gives false.
    return this.errorDetail?.contains(cartErrorTypes.error, true) == true
}
