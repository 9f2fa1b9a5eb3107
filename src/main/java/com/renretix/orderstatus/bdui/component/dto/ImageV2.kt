/*
 * Describes an image slot holding an icon view, a thumbnail, or both, and either may be null.
 */
package com.renretix.orderstatus.bdui.component.dto

import com.google.gson.annotations.SerializedName
import uimodels.IconView

data class ImageV2(
    @SerializedName("icon_view") val iconView: IconView?,
    @SerializedName("thumbnail_image") val thumbnailImage: FenixThumbnailImageDTO?
)
