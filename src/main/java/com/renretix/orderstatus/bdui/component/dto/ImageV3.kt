/*
 * Pairs an icon view with an image typed as the order-details RemoteImage, named in full to avoid
 * this package's class of the same name.
 */
package com.renretix.orderstatus.bdui.component.dto

import com.google.gson.annotations.SerializedName
import uimodels.IconView

data class ImageV3(
    @SerializedName("icon_view") val iconView: IconView?,
    @SerializedName("image") val image: com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.RemoteImage?
)
