package com.renretix.pharma_product_detail.view.customviews.imageslider

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the "px_pd_image_slider" component: the product's [images] (their addresses), its
 * [title] (the zoomed screen's title) and the gap in dp between the pictures and their previews.
 */
data class ImageSliderDTO(
    @SerializedName("images") val images: List<String> = emptyList(),
    @SerializedName("title") val title: String = "",
    @SerializedName("thumbnailSpacer") val thumbnailSpacer: Int? = null,
) : ComponentContent
