package com.renretix.fenix_bdui.v2.components.icon

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.common.IconToken

/**
 * Content of an icon: the icon token, its colour token ("iconColorPrimary", ...), its size name
 * ("iconSizeSmall", "iconSizeMedium", "iconSizeXLarge") and the theme it is drawn in ("default"
 * or none for Fenix, else the payments theme).
 */
data class FenixIconContent(
    @SerializedName("icon")
    val icon: IconToken,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
