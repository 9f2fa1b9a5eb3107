/*
 * One option with an id, name and quantity, all nullable, as listed in OptionGroupDTO.options.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class OptionDTO(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("quantity")
    val quantity: Int?
)
