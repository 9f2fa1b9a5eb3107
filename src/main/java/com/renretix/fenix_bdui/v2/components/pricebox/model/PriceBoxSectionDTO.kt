/*
 * Groups price rows under an optional title, both read by Gson from JSON.
 */
package com.renretix.fenix_bdui.v2.components.pricebox.model

import com.google.gson.annotations.SerializedName
data class PriceBoxSectionDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("rows") val rows: List<PriceBoxRowDTO>
)
