/*
 * Holds a product's quantity in the cart and its stock, which may be null.
 */
package com.renretix.groceries_and_shops_commons.businesslogic.entities

data class CartProductQuantities(
    val productId : Long,
    val quantity : Int,
    val stock : Int?
)
