package com.renretix.cart_client.businesslogic.models

/** A product to add to a cart, with the options chosen in each option group. */
public data class AddCartItemRequest(
    val productId: Long,
    val quantity: Int,
    val optionGroups: List<OptionGroup> = emptyList(),
    val notes: String? = null,
) {
    public data class OptionGroup(val id: Int, val options: List<Option>)

    public data class Option(val id: Int, val quantity: Int)
}
