/*
 * Describes a thumbnail image from JSON, whose image is this package's RemoteImage, with all
 * fields declared non-null.
 */
package com.renretix.orderstatus.bdui.component.dto

import com.google.gson.annotations.SerializedName

data class FenixThumbnailImageDTO(
    @SerializedName("shape")
    val shape: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("image")
    val image: RemoteImage,
    @SerializedName("use_stroke")
    val useStroke: Boolean
)
