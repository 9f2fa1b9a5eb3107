/*
 * Immutable value that pairs a cart button's label with a callback URL string.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class CartButton(
    val label: String,
    val callBackUrl: String,
)
