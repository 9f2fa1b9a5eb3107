package com.renretix.fenix_bdui.view.components.searchbar.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 search bar: the text it starts with, its style ("default" or "special"), the
 * placeholder and the test tag of the component.
 */
data class FenixSearchBarContent(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("testTag")
    val testTag: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
