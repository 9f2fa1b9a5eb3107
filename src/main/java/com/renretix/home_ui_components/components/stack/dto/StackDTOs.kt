package com.renretix.home_ui_components.components.stack.dto

import com.google.gson.annotations.SerializedName

/**
 * Look of a stack: its background colour ("#RRGGBB") and corner radius in dp.
 */
data class StackStyleDTO(
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("corner_radius") val cornerRadius: Int? = null,
)

/**
 * Place of a component in a horizontal stack: [name] of the layout rule and its [value]
 * ("columns": the number of home grid columns the component spans).
 */
data class LayoutStyleDTO(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: Int? = null,
)

/**
 * Content that says how it is laid out in a horizontal stack.
 */
interface LayoutStyledContent {
    val style: LayoutStyleDTO?
}
