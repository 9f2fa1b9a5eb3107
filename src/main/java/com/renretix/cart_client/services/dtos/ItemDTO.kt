/*
 * Gson-mapped cart item that reuses PriceDTO and holds a list of OptionGroupDTO; every field is
 * nullable, so any key can be missing.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * guid is a string key kept alongside the integer id.
 */
data class ItemDTO(
    @SerializedName("guid") val guid: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("maxQuantity") val maxQuantity: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("optionGroups") val optionGroups: List<OptionGroupDTO>?,
    @SerializedName("price") val price: PriceDTO?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("remainingQuantity") val remainingQuantity: Int?
)
