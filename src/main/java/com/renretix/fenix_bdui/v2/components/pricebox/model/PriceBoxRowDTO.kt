/*
 * Holds one labelled price row that Gson fills from JSON keys of the same names, with the old
 * price optional.
 */
package com.renretix.fenix_bdui.v2.components.pricebox.model

import com.google.gson.annotations.SerializedName
data class PriceBoxRowDTO(
    @SerializedName("label") val label: String,
    @SerializedName("isPlus") val isPlus: Boolean,
    @SerializedName("oldPrice") val oldPrice: String? = null,
    @SerializedName("price") val price: String
)
