package com.renretix.fenix_bdui.view.components.progressbar.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 progress bar: the zero-based current step of [maxValue] steps and the test id
 * of the component.
 */
data class FenixProgressBarContent(
    @SerializedName("currentValue")
    val currentValue: Int = 0,
    @SerializedName("maxValue")
    val maxValue: Int = 0,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
