/*
 * Gson request body for adding a product; productId is sent under the JSON key product.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

internal data class AddItemDTO(
    @SerializedName("product") val productId: Long,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("optionGroups") val optionGroups: List<InputOptionGroupDTO>,
    @SerializedName("notes") val notes: String?
)
