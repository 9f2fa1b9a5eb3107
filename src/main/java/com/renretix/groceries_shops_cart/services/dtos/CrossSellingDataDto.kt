/*
 * Holds the cross-selling reply, whose JSON "response" array becomes CrossSellingResponseDto
 * entries.
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class CrossSellingDataDto(
    @SerializedName("response")
    val response: List<CrossSellingResponseDto>
)
