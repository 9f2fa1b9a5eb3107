/*
 * Gson-mapped cart item update: the item's guid, product, quantity, chosen option groups, and
 * notes, the only nullable field.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

internal data class UpdatedItemDTO(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("product")
    val product: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("optionGroups")
    val optionGroups: List<InputOptionGroupDTO>,
    @SerializedName("notes")
    val notes: String?,
)
