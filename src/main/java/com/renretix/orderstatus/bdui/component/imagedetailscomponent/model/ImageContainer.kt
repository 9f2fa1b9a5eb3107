/*
 * Gson-mapped image settings: an optional image and size, plus a circle flag read from is_circle
 * that defaults to false.
 */
package com.renretix.orderstatus.bdui.component.imagedetailscomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.dto.Image

internal data class ImageContainer(
    @SerializedName("image") val image: Image?,
    @SerializedName("size") val size: Int?,
    @SerializedName("is_circle") val isCircle: Boolean = false
)
