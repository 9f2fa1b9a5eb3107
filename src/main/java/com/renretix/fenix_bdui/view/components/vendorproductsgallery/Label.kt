/*
 * Pairs a text with a color token; the JSON key "color" fills colorToken, which the view turns
 * into a theme color.
 */
package com.renretix.fenix_bdui.view.components.vendorproductsgallery

import com.google.gson.annotations.SerializedName
data class Label(
    @SerializedName("text") val text: String?,
    @SerializedName("color") val colorToken: String?
)
