/*
 * Holds a cart item's information text, an optional alternative text and a kind string read from
 * JSON.
 */
package com.renretix.fenix_bdui.v2.components.productitemcart.model

import com.google.gson.annotations.SerializedName
data class ItemInformationDTO(
    @SerializedName("text") val text: String,
    @SerializedName("alternativeText") val alternativeText: String?,
    @SerializedName("kind") val kind: String
)
