package com.renretix.fenix_bdui.v2.components.pricebox.model

import json.SerializedKey

/**
 * A titled or untitled group of rows; title defaults to null when absent.
 */
data class PriceBoxSectionDTO(
    @SerializedKey("title") val title: String? = null,
    @SerializedKey("rows") val rows: List<PriceBoxRowDTO>
)
