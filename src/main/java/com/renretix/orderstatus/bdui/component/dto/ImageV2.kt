package com.renretix.orderstatus.bdui.component.dto

import serialization.JsonName
import uimodels.IconView

/**
 * Either image form may be missing; both nullable fields can be null together.
 */
data class ImageV2(
    @JsonName("icon_view") val iconView: IconView?,
    @JsonName("thumbnail_image") val thumbnailImage: FenixThumbnailImageDTO?
)
