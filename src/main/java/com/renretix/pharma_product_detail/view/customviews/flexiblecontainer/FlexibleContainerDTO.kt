package com.renretix.pharma_product_detail.view.customviews.flexiblecontainer

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the "px_flex_container" component: its children in a row ("horizontal") or a column,
 * spread as [arrangement] names, [width] and [height] wide ("fill", "wrap" or dp), on its style's background.
 */
data class FlexibleContainerDTO(
    @SerializedName("orientation") val orientation: String? = null,
    @SerializedName("arrangement") val arrangement: String? = null,
    @SerializedName("width") val width: String? = null,
    @SerializedName("height") val height: String? = null,
    @SerializedName("style") val style: FlexibleContainerStyle? = null,
) : ComponentContent

/** The container's [background] colour. */
data class FlexibleContainerStyle(@SerializedName("background") val background: String? = null)
