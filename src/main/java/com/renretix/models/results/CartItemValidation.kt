package com.renretix.models.results

/**
 * The result of checking a cart item against the shop's current menu and stock.
 */
enum class CartItemValidation {
    OK,
    FAILED,
    UNKNOWN
}
