package com.renretix.fenix_bdui.view.components.icon.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 icon: the Fenix icon, its colour token, the size name ("iconSizeSmall",
 * "iconSizeMedium", "iconSizeXLarge"), the theme it is drawn in ("default", the Fenix theme, when absent) and the test
 * tag of the component.
 */
data class FenixIconContent(
    @SerializedName("icon")
    val icon: IconModel,
    @SerializedName("color")
    val color: String,
    @SerializedName("size")
    val sizeName: String? = null,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("testTag")
    val testTag: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
