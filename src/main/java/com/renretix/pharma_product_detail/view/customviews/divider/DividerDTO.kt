package com.renretix.pharma_product_detail.view.customviews.divider

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Spacing

/**
 * Content of the "divider" component: a line drawn "vertical" or (otherwise) horizontal, [thickness] dp
 * thick in [color], inset by its [margin].
 */
data class DividerDTO(
    @SerializedName("orientation") val orientation: String? = null,
    @SerializedName("margin") val margin: Spacing? = null,
    @SerializedName("thickness") val thickness: Float = 1f,
    @SerializedName("color") val color: String? = null,
) : ComponentContent
