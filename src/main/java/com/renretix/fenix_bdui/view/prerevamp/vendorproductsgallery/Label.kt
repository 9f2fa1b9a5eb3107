package com.renretix.fenix_bdui.view.prerevamp.vendorproductsgallery

import serialization.SerializedName

/**
 * A null text renders as an empty string, and a null colour token uses the theme default.
 */
data class Label(
    @SerializedName("text") val text: String?,
    @SerializedName("color") val colorToken: String?,
)
