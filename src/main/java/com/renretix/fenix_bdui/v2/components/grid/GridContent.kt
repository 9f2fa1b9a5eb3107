package com.renretix.fenix_bdui.v2.components.grid

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a grid: the number of columns the server asks for, the header title and the name
 * and variant of the header icon.
 */
data class GridContent(
    @SerializedName("columns")
    val columns: Int = 2,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("iconName")
    val iconName: String? = null,
    @SerializedName("iconVariant")
    val iconVariant: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
