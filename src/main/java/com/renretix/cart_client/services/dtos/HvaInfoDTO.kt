/*
 * Gson-mapped wrapper for one customText string, nested inside DiscountDTO.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class HvaInfoDTO(
    @SerializedName("customText") val customText: String
)
