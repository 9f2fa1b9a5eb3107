package com.renretix.fenix_bdui.v2.components.productitemcart.model

import json.SerializedKey

/**
 * Item tag; text and category are both required strings.
 */
data class ItemTagDTO(
    @SerializedKey("text") val text: String,
    @SerializedKey("category") val category: String
)
