package com.renretix.fenix_bdui.v2.components.badge

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a badge: its colour ("default", "accent"), style ("dot", "label"), the count shown
 * in a label badge and the locator of the component.
 */
data class FenixBadgeContent(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
