package com.renretix.fenix_bdui.v2.components.checkboxrow

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a checkbox row: its label, its state ("enabled" shows it checked), the side of the
 * label ("leftLabel" or "rightLabel") and the locator of the component.
 */
data class FenixCheckboxRowContent(
    @SerializedName("label")
    val label: String,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("labelPosition")
    val labelPosition: String? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
