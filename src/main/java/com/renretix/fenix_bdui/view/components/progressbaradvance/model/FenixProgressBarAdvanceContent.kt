package com.renretix.fenix_bdui.view.components.progressbaradvance.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 advance progress bar: the part done, from 0 to 1, and the test tag of the
 * component.
 */
data class FenixProgressBarAdvanceContent(
    @SerializedName("progress")
    val progress: Float = 0f,
    @SerializedName("testTag")
    val testTag: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
