package com.renretix.cart_client.services.dtos

import qm.JsonName

/**
 * Carries the item guid with its new quantity, option groups and notes; only notes may be null.
 */
internal data class UpdatedItemDTO(
    @JsonName("guid")
    val guid: String,
    @JsonName("product")
    val product: String,
    @JsonName("quantity")
    val quantity: Int,
    @JsonName("optionGroups")
    val optionGroups: List<InputOptionGroupDTO>,
    @JsonName("notes")
    val notes: String?,
)
