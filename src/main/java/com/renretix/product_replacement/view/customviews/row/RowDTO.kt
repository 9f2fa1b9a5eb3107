package com.renretix.product_replacement.view.customviews.row

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.product_replacement.view.customviews.column.ContainerStyle

/** A row of components: their vertical [alignment] ("start", "center", "end") and [style]. */
data class RowDTO(
    @SerializedName("alignment") val alignment: String?,
    @SerializedName("style") val style: ContainerStyle?,
) : ComponentContent
