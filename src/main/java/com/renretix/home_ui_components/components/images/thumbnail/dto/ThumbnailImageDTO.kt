/*
 * Carries a thumbnail's image URL, size and shape as content for both ComponentContent and
 * ThumbnailContent.
 */
package com.renretix.home_ui_components.components.images.thumbnail.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
/**
 * The JSON key "image_url" fills the url property that ThumbnailContent declares.
 */
data class ThumbnailImageDTO(
    @SerializedName("image_url") override val url: String?,
    @SerializedName("size") override val size: String?,
    @SerializedName("shape") override val shape: String?,
) : ComponentContent, ThumbnailContent
