package com.renretix.fenix_bdui.view.components.badge.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 badge: its style ("dot" or "label"), colour ("default" or "accent"), the count
 * it shows (none for a dot) and the test id of the component.
 */
data class FenixBadgeContent(
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
