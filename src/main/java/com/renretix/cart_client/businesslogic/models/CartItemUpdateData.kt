package com.renretix.cart_client.businesslogic.models

/** A cart item to change: its guid in the cart, the product, the new quantity, options and notes. */
public data class CartItemUpdateData(
    val cartItemGuid: String,
    val productId: String,
    val quantity: Int,
    val optionGroups: List<AddCartItemRequest.OptionGroup> = emptyList(),
    val notes: String? = null,
)
