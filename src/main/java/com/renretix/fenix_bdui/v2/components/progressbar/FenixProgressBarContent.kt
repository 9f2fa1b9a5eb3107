package com.renretix.fenix_bdui.v2.components.progressbar

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a stepped progress bar: the steps done, the steps in all and the locator of the
 * component.
 */
data class FenixProgressBarContent(
    @SerializedName("progress")
    val progress: Int = 0,
    @SerializedName("total")
    val total: Int,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
