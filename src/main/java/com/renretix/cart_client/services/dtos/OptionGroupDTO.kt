/*
 * Groups OptionDTO entries with minimum and maximum quantity bounds, a quantity and a notAvailable
 * flag; every field is nullable, so readers must handle missing values.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class OptionGroupDTO(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("maxQuantity")
    val maxQuantity: Int?,
    @SerializedName("minQuantity")
    val minQuantity: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("notAvailable")
    val notAvailable: Boolean?,
    @SerializedName("options")
    val options: List<OptionDTO>?,
    @SerializedName("quantity")
    val quantity: Int?
)
