package com.renretix.home_ui_components.components.core.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A server text: the [text] shown, its colour token, an optional icon token drawn beside it and
 * the typography token ([font]) it is set in. Also the content of the home "subtitle" component.
 */
data class TextDTO(
    @SerializedName("text") override val text: String,
    @SerializedName("color") override val color: String? = null,
    @SerializedName("icon") override val icon: String? = null,
    @SerializedName("font") override val font: String? = null,
) : ComponentContent, TextContent
