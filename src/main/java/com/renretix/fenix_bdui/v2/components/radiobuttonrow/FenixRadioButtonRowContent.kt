package com.renretix.fenix_bdui.v2.components.radiobuttonrow

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a radio button row: its label, whether it starts checked, its state ("enabled", any
 * other value disables it), the side of the label ("leftLabel" or "rightLabel") and the locator of
 * the component.
 */
data class FenixRadioButtonRowContent(
    @SerializedName("label")
    val label: String,
    @SerializedName("isChecked")
    val isChecked: Boolean = false,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("labelPosition")
    val labelPosition: String? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
