package com.renretix.fenix_bdui.v2.components.tag

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.common.IconToken

/**
 * Content of a tag: its text, style token (the tag state), rounded corner token, optional icon and
 * the locator of the component.
 */
data class FenixTagContent(
    @SerializedName("text")
    val text: String,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("corner")
    val corner: String? = null,
    @SerializedName("icon")
    val icon: IconToken? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
