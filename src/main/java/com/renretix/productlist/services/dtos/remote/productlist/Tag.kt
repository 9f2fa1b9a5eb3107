package com.renretix.productlist.services.dtos.remote.productlist

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * A tag shown on a product card (free shipping, discount); a tag without a type is dropped by the mapping.
 */
data class Tag(
    @SerializedName("backgroundColor") val backgroundColor: String = String.empty(),
    @SerializedName("text") val text: String = String.empty(),
    @SerializedName("textColor") val textColor: String = String.empty(),
    @SerializedName("type") val type: String? = null
)
