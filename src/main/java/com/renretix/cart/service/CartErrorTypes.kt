/*
 * Cart service failures, each paired with text used to recognise it in error details.
 */
package com.renretix.cart.service

import com.renretix.models.extensions.empty

internal enum class CartErrorTypes(val error: String) {
    RESTAURANT_CLOSED("restaurant closed"),
    ITEM_NOT_AVAILABLE("can't get product: 404"),
    OTHER(String.empty())
}
