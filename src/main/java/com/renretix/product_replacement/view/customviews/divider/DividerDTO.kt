package com.renretix.product_replacement.view.customviews.divider

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** A divider line of [height] dp with its [margin]. */
data class DividerDTO(
    @SerializedName("height") val height: Int,
    @SerializedName("margin") val margin: DividerMargin?,
) : ComponentContent

/** Space around a divider, in dp. */
data class DividerMargin(
    @SerializedName("left") val left: Int?,
    @SerializedName("right") val right: Int?,
    @SerializedName("top") val top: Int?,
    @SerializedName("bottom") val bottom: Int?,
)
