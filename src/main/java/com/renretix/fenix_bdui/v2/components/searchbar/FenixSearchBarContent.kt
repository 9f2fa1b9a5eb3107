package com.renretix.fenix_bdui.v2.components.searchbar

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a search bar: the text it opens with, the hint shown while empty, its style
 * ("default" or "special") and the locator of the component.
 */
data class FenixSearchBarContent(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("hint")
    val hint: String = "",
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("coordinates")
    private val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {
    fun coordinates(): String? = coordinates
}
