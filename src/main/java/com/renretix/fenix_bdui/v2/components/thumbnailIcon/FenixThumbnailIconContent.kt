package com.renretix.fenix_bdui.v2.components.thumbnailIcon

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.common.IconToken

/**
 * Content of an icon thumbnail: the Fenix icon, the style ("neutral", "accent", "plus"), the size
 * name (medium when unknown), the text it is read out by and the locator of the component.
 */
data class FenixThumbnailIconContent(
    @SerializedName("icon")
    val icon: IconToken,
    @SerializedName("style")
    val style: String,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("contentDescription")
    val contentDescription: String? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
