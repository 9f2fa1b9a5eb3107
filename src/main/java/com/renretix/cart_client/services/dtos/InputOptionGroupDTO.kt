package com.renretix.cart_client.services.dtos

import annotations.JsonName

/**
 * Selected options of one group, each sent with its id and chosen quantity.
 */
data class InputOptionGroupDTO(
    @JsonName("id") val id: Int,
    @JsonName("options") val options: List<OptionDTO>
) {
    data class OptionDTO(
        @JsonName("id") val id: Int,
        @JsonName("quantity") val quantity: Int
    )
}
