package com.renretix.home_ui_components.components.entrypointgrid.dto

import com.google.gson.annotations.SerializedName
/**
 * The field is read from the "gradient" key, and may be absent.
 */
data class Background(@SerializedName("gradient") val gradientToken: String?)
