package com.renretix.product_replacement.view.customviews.column

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** A column of components: their vertical [arrangement] ("top", "bottom", "spaceBetween"), [alignment] and [style]. */
data class ColumnDTO(
    @SerializedName("arrangement") val arrangement: String?,
    @SerializedName("alignment") val alignment: String?,
    @SerializedName("style") val style: ContainerStyle?,
) : ComponentContent

/** The style of a row or column: the [spacing] around it. */
data class ContainerStyle(@SerializedName("spacing") val spacing: Spacing?)

/** Space around a component, in dp. */
data class Spacing(
    @SerializedName("start") val start: Int?,
    @SerializedName("top") val top: Int?,
    @SerializedName("end") val end: Int?,
    @SerializedName("bottom") val bottom: Int?,
)
