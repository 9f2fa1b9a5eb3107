package com.renretix.fenix_bdui.v2.components.textarea

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a text area: the text it starts with, its title, the hint shown while it is empty,
 * the most letters it takes (no limit when null) and the locator of the component.
 */
data class FenixTextAreaContent(
    @SerializedName("initialText")
    val initialText: String = "",
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("hint")
    val hint: String? = null,
    @SerializedName("maxLength")
    val maxLength: Int? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
