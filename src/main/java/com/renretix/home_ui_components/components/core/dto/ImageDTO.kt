package com.renretix.home_ui_components.components.core.dto

import com.google.gson.annotations.SerializedName

/**
 * A server image, given by its [url].
 */
data class ImageDTO(
    @SerializedName("url") override val url: String? = null,
) : ImageContent
