/*
 * Carries details of a failed cart operation, including the stock count.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.errors

data class GroceriesCartOperationError(
    val available: Boolean,
    val cause: String,
    val description: String,
    val message: String,
    val stock: Int
)
