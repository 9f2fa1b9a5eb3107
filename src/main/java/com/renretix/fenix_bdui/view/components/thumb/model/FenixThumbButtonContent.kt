package com.renretix.fenix_bdui.view.components.thumb.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 thumb button: its size ("large" or "medium"), direction ("up" or "down"),
 * whether it starts selected and the test tag of the component.
 */
data class FenixThumbButtonContent(
    @SerializedName("size")
    val size: String,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("selected")
    val selected: Boolean = false,
    @SerializedName("testTag")
    val testTag: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
