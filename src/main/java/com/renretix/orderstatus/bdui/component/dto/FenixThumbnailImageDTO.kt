package com.renretix.orderstatus.bdui.component.dto

import serialization.JsonName

/**
 * Thumbnail from JSON where every field, including useStroke and image, is required.
 */
data class FenixThumbnailImageDTO(
    @JsonName("shape")
    val shape: String,
    @JsonName("size")
    val size: String,
    @JsonName("image")
    val image: RemoteImage,
    @JsonName("use_stroke")
    val useStroke: Boolean
)
