package com.renretix.home_ui_components.components.core.dto

import com.google.gson.annotations.SerializedName

/**
 * The colours of a server box: the shape colour token of its [background] (absent: the
 * component's own).
 */
data class ColorDTO(
    @SerializedName("background") val background: String? = null,
)
