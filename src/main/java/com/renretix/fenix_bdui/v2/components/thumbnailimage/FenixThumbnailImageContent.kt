package com.renretix.fenix_bdui.v2.components.thumbnailimage

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of an image thumbnail: its shape ("square" or "circle"), the size name (medium when
 * unknown), where the image is loaded from, whether it is enabled and the locator of the component.
 */
data class FenixThumbnailImageContent(
    @SerializedName("shape")
    val shape: String,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("imageSource")
    val imageSource: ImageSource,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
) : ComponentContent {

    /** Where the thumbnail's image is loaded from. */
    data class ImageSource(
        @SerializedName("url")
        val url: String?,
    )
}
