/*
 * Cart error kinds, each paired with a text marker for matching.
 */
package com.renretix.food_cart.utils

import com.renretix.models.extensions.empty

internal enum class CartErrorTypes(val error: String) {
    RESTAURANT_CLOSED("restaurant closed"),
    OTHER(String.empty())
}
