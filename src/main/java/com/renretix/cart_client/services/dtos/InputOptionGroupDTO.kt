/*
 * Gson-mapped option group: a group id and a list of option ids, each with its chosen quantity.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class InputOptionGroupDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("options") val options: List<OptionDTO>
) {
    data class OptionDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("quantity") val quantity: Int
    )
}
