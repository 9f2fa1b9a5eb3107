package com.renretix.fenix_bdui.view.components.radiobuttonrow.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 radio button row: its label, the label side ("leftLabel" or "rightLabel"), its
 * state ("enabled"; anything else disables it), whether it starts checked and the test tag of the
 * component.
 */
data class FenixRadioButtonRowContent(
    @SerializedName("label")
    val label: String,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("isChecked")
    val isChecked: Boolean = false,
    @SerializedName("testTag")
    val testTag: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
