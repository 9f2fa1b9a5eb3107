package com.renretix.fenix_bdui.v2.components.progressbaradvance

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of an advance bar: the share filled (0 to 1) and the locator of the component.
 */
data class FenixProgressBarAdvanceContent(
    @SerializedName("progress")
    val progress: Float = 0f,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
