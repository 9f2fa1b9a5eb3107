package com.renretix.cart_client.services.dtos

import qm.b_2

/**
 * notes may be null, but optionGroups must be sent, as an empty list when there are no options.
 */
internal data class AddItemDTO(
    @b_2("product") val productId: Long,
    @b_2("quantity") val quantity: Int,
    @b_2("optionGroups") val optionGroups: List<InputOptionGroupDTO>,
    @b_2("notes") val notes: String?
)
