/*
 * Pairs a cart product's guid with its optional stock count and validation result.
 */
package com.renretix.groceries_shops_cart.businesslogic.entities

import com.renretix.models.results.CartItemValidation

data class GroceriesCartItemData(
    val productGuid: String,
    val stock: Int?,
    val validationMessage: String?,
    val validationStatus: CartItemValidation?
)
