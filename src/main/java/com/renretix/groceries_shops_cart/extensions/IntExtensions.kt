/*
 * Null-or-zero checks for nullable ints, with a fallback default.
 */
package com.renretix.groceries_shops_cart.extensions

internal fun Int?.isNullOrZero() = this == null || this == 0

internal fun Int?.toNotNullAndNotZero(defaultValue: Int) = if (this == null || this == 0) defaultValue else this
