package com.renretix.orderstatus.bdui.component.dto

import serialization.JsonName
import uimodels.IconView

/**
 * Unlike ImageV2, image here refers to the orderdetailscomponent RemoteImage, not the dto one.
 */
data class ImageV3(
    @JsonName("icon_view") val iconView: IconView?,
    @JsonName("image") val image: com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.RemoteImage?
)
