package com.renretix.home_ui_components.components.entrypointgrid.dto

import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import com.renretix.fenix.getShapeColor

/**
 * The field is read from the "gradient" key, and may be absent.
 */
data class Background(@SerializedName("gradient") val gradientToken: String?) {

    /**
     * The Fenix shape colour of the token; none (transparent) when absent or unknown.
     */
    fun getColor(): Color = gradientToken?.let { getShapeColor(it) } ?: Color.Transparent
}
