package com.renretix.cart_client.services.dtos

import annotations.JsonName

/**
 * Cart line item. All fields are nullable, so a partially filled item from the server still
 * deserializes. Callers must handle a missing id, price or quantity, and maxQuantity and
 * remainingQuantity may both be absent.
 */
data class ItemDTO(
    @JsonName("guid") val guid: String?,
    @JsonName("id") val id: Int?,
    @JsonName("imageUrl") val imageUrl: String?,
    @JsonName("maxQuantity") val maxQuantity: Int?,
    @JsonName("name") val name: String?,
    @JsonName("notes") val notes: String?,
    @JsonName("optionGroups") val optionGroups: List<OptionGroupDTO>?,
    @JsonName("price") val price: PriceDTO?,
    @JsonName("quantity") val quantity: Int?,
    @JsonName("remainingQuantity") val remainingQuantity: Int?
)
