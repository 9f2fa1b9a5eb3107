package com.renretix.fenix_bdui.view.components.thumbnailimage.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity

/**
 * Content of a v1 image thumbnail: its shape ("square" or "circle"), the size name (medium when
 * unknown), the image loaded into it, the test id of the component and whether it draws its
 * border (it does unless the content says otherwise).
 */
data class FenixThumbnailImageContent(
    @SerializedName("shape")
    val shape: String,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("image")
    val image: Image,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("hasBorder")
    val border: Boolean? = null,
) : ContentEntity {

    fun hasBorder(): Boolean = border ?: true

    /** Where the thumbnail's image is loaded from. */
    data class Image(
        @SerializedName("url")
        val url: String?,
    )
}
