/*
 * Text with an optional color token, read from JSON keys text and color.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendorproductsgallery

import com.google.gson.annotations.SerializedName
data class Label(
    @SerializedName("text") val text: String?,
    @SerializedName("color") val colorToken: String?,
)
