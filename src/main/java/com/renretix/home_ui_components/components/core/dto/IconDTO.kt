package com.renretix.home_ui_components.components.core.dto

import com.google.gson.annotations.SerializedName

/**
 * A server icon: the Fenix icon [name] and the tokens of its [size] and [color]; any may be
 * absent, and the drawing component then uses its own.
 */
data class IconDTO(
    @SerializedName("name") val name: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("color") val color: String? = null,
)
