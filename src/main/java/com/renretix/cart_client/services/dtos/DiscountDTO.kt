package com.renretix.cart_client.services.dtos

import annotations.JsonName

/**
 * Amount and percentage are both optional; type is a free string, not an enum.
 */
data class DiscountDTO(
    @JsonName("type") val type: String?,
    @JsonName("amount") val amount: Double?,
    @JsonName("percentage") val percentage: Double?,
    @JsonName("isPlus") val isPlus: Boolean?,
    @JsonName("hvaInfo") val hvaInfo: HvaInfoDTO?
)
