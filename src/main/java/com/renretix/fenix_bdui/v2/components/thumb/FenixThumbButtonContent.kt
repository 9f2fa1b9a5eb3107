package com.renretix.fenix_bdui.v2.components.thumb

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a thumb button: whether it starts active, its style ("medium", "large"), its
 * direction ("up" like, "down" dislike) and the locator of the component.
 */
data class FenixThumbButtonContent(
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
