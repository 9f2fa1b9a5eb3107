package com.renretix.fenix_bdui.view.components.textarea.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 text area: the text it starts with, the most characters allowed (no limit when
 * null), its title and hint, and the test tag of the component.
 */
data class FenixTextAreaContent(
    @SerializedName("initialText")
    val initialText: String? = null,
    @SerializedName("maxLength")
    val maxLength: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("hint")
    val hint: String? = null,
    @SerializedName("testTag")
    val testTag: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
