package com.renretix.fenix_bdui.v2.components.thumbnailLabel

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a text thumbnail: its text, style ("accent", "plus", "neutral"), size name (medium
 * when unknown), whether it is enabled and the locator of the component.
 */
data class FenixThumbnailLabelContent(
    @SerializedName("text")
    val text: String,
    @SerializedName("style")
    val style: String,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
