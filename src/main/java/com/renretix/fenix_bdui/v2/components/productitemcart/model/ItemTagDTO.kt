/*
 * Holds a cart item's tag as a text and a category string read from JSON.
 */
package com.renretix.fenix_bdui.v2.components.productitemcart.model

import com.google.gson.annotations.SerializedName
data class ItemTagDTO(
    @SerializedName("text") val text: String,
    @SerializedName("category") val category: String
)
