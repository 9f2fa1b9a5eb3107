package com.renretix.fenix_bdui.v2.components.switchrow

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a switch row: its label, whether it starts checked and its state ("enabled", any
 * other value disables the row).
 */
data class FenixSwitchRowContent(
    @SerializedName("label")
    val label: String,
    @SerializedName("isChecked")
    val isChecked: Boolean = false,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
