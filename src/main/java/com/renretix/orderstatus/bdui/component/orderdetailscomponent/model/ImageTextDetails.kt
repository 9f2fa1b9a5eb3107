/*
 * Gson model joining required text with an optional image, whose property is read from the
 * image_container key rather than image.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.renretix.orderstatus.bdui.component.dto.ImageV3
import com.renretix.orderstatus.bdui.component.dto.TextV2
import com.google.gson.annotations.SerializedName

data class ImageTextDetails(
    @SerializedName("text")
    val text: TextV2,
    @SerializedName("image_container")
    val image: ImageV3?,
)
